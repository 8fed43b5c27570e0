package m2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import h1.privateField
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shrunk name of Compose's AwaitPointerEventScope (merged into the pointer input node's handler
 * coroutine); a real scope is wrapped where it arrives.
 */
class g0_2(val scope: AwaitPointerEventScope) {
    /** pointerAwaiter, the handler coroutine's pending awaitPointerEvent (private there) */
    @Suppress("UNCHECKED_CAST")
    val k: kotlin.coroutines.Continuation<Any?>?
        get() = scope.privateField("pointerAwaiter") as kotlin.coroutines.Continuation<Any?>?

    /** awaitPointerEvent */
    suspend fun a(pass: PointerEventPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { PointerBridge.awaitPointerEvent(scope, pass, it) }

    internal suspend fun awaitFirstDown(): PointerInputChange =
        suspendCoroutineUninterceptedOrReturn { PointerBridge.awaitFirstDown(scope, it) }

    internal suspend fun waitForUpOrCancellation(pass: PointerEventPass): PointerInputChange? =
        suspendCoroutineUninterceptedOrReturn { PointerBridge.waitForUpOrCancellation(scope, pass, it) }
}
