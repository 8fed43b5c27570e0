@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import h1.privateCall
import h1.privateField
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shrunk name of foundation's ScrollingLogic: [f] is scroll(priority, block), with the caller's continuation;
 * [h] toOffset, [d] and [e] reverseIfNeeded, [g] toFloat, [k], [j] and [c] private members (through reflection), on packed offsets.
 */
class q1_2 internal constructor(internal val logic: ScrollingLogic) {
    fun h(value: Float): Long = with(logic) { value.toOffset().packedValue }

    fun d(value: Float): Float = with(logic) { value.reverseIfNeeded() }

    fun e(offset: Long): Long = with(logic) { Offset(offset).reverseIfNeeded().packedValue }

    fun g(offset: Long): Float = with(logic) { Offset(offset).toFloat() }

    /** outerStateScope, private in the library */
    val k: Any? get() = logic.privateField("outerStateScope")

    /** latestScrollSource (a NestedScrollSource's value), private in the library */
    val j: Int get() = logic.privateField("latestScrollSource") as Int

    /** performScroll(scope, delta, source), private in the library: the offset consumed */
    fun c(scope: Any?, delta: Long, source: Int): Long = logic.privateCall("performScroll-3eAAhYA", scope, delta, source) as Long

    @Suppress("UNCHECKED_CAST")
    fun f(priority: MutatePriority, block: rf.e_2, continuation: gf.c_2): Any? =
        suspend { logic.scroll(priority, block as suspend NestedScrollScope.() -> Unit) }.startCoroutineUninterceptedOrReturn(continuation)
}
