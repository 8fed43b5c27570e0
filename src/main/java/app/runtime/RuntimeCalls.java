package app.runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Compose runtime calls as app/screen/ScreenLambda.kt names them, handing on to the real library
 * members (collectAsState, DisposableEffect, CompositionLocalProvider, Updater.set).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeCalls {
    private RuntimeCalls() {
    }

    /** collectAsState(flow, initial, context)$default: mask bit 2 leaves the context at its default. */
    public static State collectAsState(Flow flow, Object initial, CoroutineContext context,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        CoroutineContext used = (mask & 2) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return SnapshotStateKt.collectAsState(flow, initial, used, composer, changed, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideLocal(ProvidedValue value, Function2 content, androidx.compose.runtime.Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Updater.set: [setter] runs on the node on insert, or when [value] differs from the stored one. */
    public static void setNodeValue(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
