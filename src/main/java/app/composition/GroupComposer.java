package app.composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Composer as the decompiled lazy list provider calls it: [skipping] is
 * shouldExecute(parametersChanged, flags), and endRestartGroup's scope takes its block through
 * setUpdateScope.
 */
public final class GroupComposer extends h1.ComposerForward {
    public GroupComposer(Composer composer) {
        super(composer);
    }

    /** shouldExecute(parametersChanged, flags); R8 swapped the arguments. */
    public boolean skipping(int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        return scope == null ? null : new RestartScope(scope);
    }

    /** A real Composer arriving here is wrapped once. */
    public static GroupComposer wrap(Composer composer) {
        return composer instanceof GroupComposer ? (GroupComposer) composer : new GroupComposer(composer);
    }

    /** endRestartGroup's scope: setting the update scope hands the block to the real scope. */
    public static final class RestartScope implements ScopeUpdateScope {
        private final ScopeUpdateScope scope;
        private Function2<? super Composer, ? super Integer, Unit> block;

        RestartScope(ScopeUpdateScope scope) {
            this.scope = scope;
        }

        public Function2<? super Composer, ? super Integer, Unit> getUpdateScope() {
            return block;
        }

        public void setUpdateScope(Function2<? super Composer, ? super Integer, Unit> block) {
            this.block = block;
            scope.updateScope(block);
        }

        @Override
        public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
            setUpdateScope(block);
        }
    }
}
