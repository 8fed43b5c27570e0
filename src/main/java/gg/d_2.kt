@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package gg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Shrunk name of kotlinx.coroutines' ChannelFlow: [g] is produceImpl, [d] collectTo. */
class d_2(val flow: ChannelFlow<Any?>) {
    /** produceImpl(scope) */
    fun g(scope: CoroutineScope): eg.q_2 = eg.q_2(flow.produceImpl(scope))

    /** collectTo(scope), which ChannelFlow keeps protected, with the caller's continuation */
    fun d(scope: eg.p_2, continuation: gf.c_2): Any? =
        ChannelFlow::class.java.getDeclaredMethod("collectTo", kotlinx.coroutines.channels.ProducerScope::class.java, kotlin.coroutines.Continuation::class.java)
            .apply { isAccessible = true }
            .invoke(flow, scope, continuation)
}
