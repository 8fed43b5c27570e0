package m2;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.Continuation;

/**
 * The decompiled pointer lambdas take AwaitPointerEventScope as a plain parameter, where the
 * library's took it as receiver, and Kotlin allows suspending calls on that restricted scope only
 * from its receiver. These hand the caller's continuation to the real functions; each returns the
 * result or COROUTINE_SUSPENDED.
 */
final class PointerBridge {
    private PointerBridge() {
    }

    static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<? super PointerEvent> continuation) {
        return scope.awaitPointerEvent(pass, continuation);
    }

    /** awaitFirstDown with its defaults: requireUnconsumed true, pass Main. */
    static Object awaitFirstDown(AwaitPointerEventScope scope, Continuation<? super PointerInputChange> continuation) {
        return TapGestureDetectorKt.awaitFirstDown(scope, true, PointerEventPass.Main, continuation);
    }

    static Object waitForUpOrCancellation(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<? super PointerInputChange> continuation) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, pass, continuation);
    }
}
