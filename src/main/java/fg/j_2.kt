package fg

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' FlowCollector: [g] is emit, with the caller's continuation. */
interface j_2 {
    fun g(value: Any?, continuation: gf.c_2): Any?

    /** This collector as the library takes it. */
    fun asCollector(): FlowCollector<Any?> = FlowCollector { value ->
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> g(value, gf.c_2.wrap(continuation)) }
    }
}
