@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package i0

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8-merged restricted suspend lambda group over a pointer scope, built as (state, completion,
 * kind). Kind 0 is the pager's drag direction detector (one gesture of awaitEachGesture): it
 * records in the pager state how far the pointer moved between going down and the last pointer
 * going up.
 */
class e_2(private val state: b_2, completion: gf.c_2?, private val kind: Int) : rf.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 0) throw UnsupportedOperationException("i0.e_2 kind $kind")
        val detector: suspend AwaitPointerEventScope.() -> Unit = {
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            var up: PointerInputChange? = null
            state.upDownDifference = Offset.Zero
            while (up == null) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                if (event.changes.all { it.changedToUp() }) up = event.changes[0]
            }
            state.upDownDifference = up.position - down.position
        }
        return detector.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, continuation as Continuation<Unit>)
    }
}
