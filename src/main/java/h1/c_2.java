/*
 * Static bridges from short method names to Compose runtime top-level functions. Each one forwards
 * its arguments, and the effect bridges pass 0 for the runtime's changed-flags argument.
 */
package h1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shrunk name of an R8-merged Compose runtime facade. */
public final class c_2 {
    /**
     * Private constructor, because the class only holds static methods.
     */
    private c_2() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int C(int flags) {
        // Returns the same result as updateChangedFlags below; both names exist so that either
        // spelling resolves.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** RecomposeScopeImplKt.updateChangedFlags under its own name. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Updater.set: when inserting, or when value differs from the one remembered, remembers it and
     * applies block to the current node.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(Composer composer, Object value, Function2 block) {
        // Inserting always applies. Otherwise the value is applied only when it differs from the
        // remembered one. For example, remembered 4 and value 4 skips, while value 5 stores 5 and
        // applies. The value is stored before apply so the next pass compares against it.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** EffectsKt.SideEffect(effect) */
    public static void h(Function0<kotlin.Unit> effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }

    /** SnapshotStateKt.snapshotFlow */
    @SuppressWarnings("unchecked")
    public static fg.g0_2 A(Function0<?> block) {
        // Casts the flow's element type to Object and wraps it in fg.g0_2.
        return new fg.g0_2((kotlinx.coroutines.flow.Flow<Object>) androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block));
    }

    /** MonotonicFrameClockKt.getMonotonicFrameClock */
    public static y0 r(kotlin.coroutines.CoroutineContext context) {
        // Uses y0.wrap, which returns a clock that is already a y0 as it is.
        return y0.wrap(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
    /** EffectsKt.DisposableEffect(key, effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** SnapshotStateKt.derivedStateOf(calculation) */
    public static androidx.compose.runtime.State<Object> p(Function0<?> calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }
}
