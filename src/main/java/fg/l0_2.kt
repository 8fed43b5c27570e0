package fg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' merged FlowKt facade. */
object l0_2 {
    /**
     * emitAllImpl(collector, channel, consume), with the caller's continuation: emitAll, which
     * cancels the channel when done (consume is always true where the app calls it).
     */
    @JvmStatic
    fun h(collector: j_2, channel: eg.q_2, consume: Boolean, continuation: gf.c_2): Any? =
        suspend { collector.asCollector().emitAll(channel.channel) }.startCoroutineUninterceptedOrReturn(continuation)

    /** first(flow), with the caller's continuation */
    @JvmStatic
    fun i(flow: Flow<*>, continuation: gf.c_2): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)

    /** first(flow), called from a readable suspend function (no continuation to pass) */
    @JvmStatic
    suspend fun i(flow: Flow<*>): Any? = flow.first()

    /** first(flow, predicate), with the caller's continuation; the predicate is a decompiled suspend lambda */
    @JvmStatic
    fun j(flow: Flow<*>, predicate: rf.e_2, continuation: gf.c_2): Any? =
        suspend {
            flow.first { value ->
                suspendCoroutineUninterceptedOrReturn<Any?> { predicate.invoke(value, gf.c_2.wrap(it)) } as Boolean
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    /** firstOrNull(flow), with the caller's continuation */
    @JvmStatic
    fun k(flow: Flow<*>, continuation: gf.c_2): Any? =
        suspend { flow.firstOrNull() }.startCoroutineUninterceptedOrReturn(continuation)
}
