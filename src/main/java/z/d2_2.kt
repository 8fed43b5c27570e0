package z

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of an R8-merged holder of foundation's ForEachGestureKt. */
object d2_2 {
    /** awaitEachGesture(block), with the caller's continuation */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(target: PointerInputScope, block: rf.e_2, continuation: gf.c_2): Any? =
        suspend { target.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
