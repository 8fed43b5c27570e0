@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of foundation's ScrollingLogic: [f] is scroll(priority, block), with the caller's continuation. */
class q1_2 internal constructor(internal val logic: ScrollingLogic) {
    @Suppress("UNCHECKED_CAST")
    fun f(priority: MutatePriority, block: rf.e_2, continuation: gf.c_2): Any? =
        suspend { logic.scroll(priority, block as suspend NestedScrollScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
