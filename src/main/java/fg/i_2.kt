package fg

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' Flow; a real Flow is wrapped where it arrives. */
open class i_2(val flow: Flow<Any?>) : Flow<Any?> by flow {
    /** collect(collector), with the caller's continuation */
    fun a(collector: j_2, continuation: gf.c_2): Any? =
        suspend { flow.collect(collector.asCollector()) }.startCoroutineUninterceptedOrReturn(continuation)
}
