package queue

import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    /** Channel(capacity); the mask marks the overflow and undelivered-element parameters as defaults. */
    fun create(capacity: Int, mask: Int, onUndelivered: Any?) = Channel<Any?>(capacity)
}
