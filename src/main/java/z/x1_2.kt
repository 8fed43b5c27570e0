@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The gesture block of foundation's detectTapAndPress, run for each gesture: the press scope is
 * reset, the first down is consumed and reported to [onPress]; an up releases the press and goes
 * to [onTap] with its position, a cancelled gesture cancels the press.
 */
class x1_2(
    private val scope: cg.b0_2,
    private val onPress: rf.f_2?,
    private val onTap: rf.c_2?,
    private val pressScope: w0_2,
    completion: gf.c_2?,
) : jf.i_2(2, completion), rf.e_2 {
    private var label = 0
    private var receiver: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? =
        (j(gf.c_2.wrap(completion as Continuation<*>), value) as x1_2).l(Unit)

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 =
        x1_2(scope, onPress, onTap, pressScope, completion).also { it.receiver = value }

    override fun l(result: Any?): Any? {
        cf.a_2.e(result)
        if (label != 0) return Unit
        label = 1
        val events = receiver as AwaitPointerEventScope
        val gesture: suspend AwaitPointerEventScope.() -> Unit = {
            scope.launch { pressScope.scope.reset() }
            val down = awaitFirstDown().also { it.consume() }
            if (onPress != null) scope.launch {
                suspendCoroutineUninterceptedOrReturn<Unit> { cont -> onPress.invoke(pressScope.scope, down.position, cont) }
            }
            val up = waitForUpOrCancellation()
            if (up == null) {
                scope.launch { pressScope.scope.cancel() }
            } else {
                up.consume()
                scope.launch { pressScope.scope.release() }
                onTap?.invoke(up.position)
            }
        }
        return gesture.startCoroutineUninterceptedOrReturn(events, this)
    }
}
