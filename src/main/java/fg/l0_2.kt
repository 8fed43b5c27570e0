package fg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' merged FlowKt facade. */
object l0_2 {
    /** first(flow), with the caller's continuation */
    @JvmStatic
    fun i(flow: Flow<*>, continuation: gf.c_2): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
}
