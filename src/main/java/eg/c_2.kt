@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package eg

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/** Shrunk name of kotlinx.coroutines' BufferedChannel: [p] is trySend, its result unboxed as R8 leaves it. */
class c_2(val buffered: Channel<Any?>) : q_2(buffered) {
    fun p(element: Any?): Any? {
        val result = buffered.trySend(element)
        return when {
            result.isClosed -> ChannelResult.Closed(result.exceptionOrNull())
            result.isFailure -> ChannelResult.Failed()
            else -> Unit
        }
    }
}
