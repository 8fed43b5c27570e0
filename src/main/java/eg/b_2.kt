package eg

import kotlinx.coroutines.channels.ChannelIterator
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' BufferedChannel iterator: [a] hasNext, [c] next. */
class b_2(channel: c_2) {
    private val iterator: ChannelIterator<Any?> = channel.buffered.iterator()

    fun a(continuation: gf.c_2): Any? = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(continuation)

    fun c(): Any? = iterator.next()
}
