@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package gg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Shrunk name of kotlinx.coroutines' ChannelFlow: [g] is produceImpl. */
class d_2(val flow: ChannelFlow<Any?>) {
    /** produceImpl(scope) */
    fun g(scope: CoroutineScope): eg.q_2 = eg.q_2(flow.produceImpl(scope))
}
