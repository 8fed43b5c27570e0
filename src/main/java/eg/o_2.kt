package eg

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' ProducerCoroutine: [l] its channel. */
class o_2(scope: ProducerScope<Any?>) : ProducerScope<Any?> by scope {
    val l: Sender get() = Sender(channel)

    /** trySend(element) */
    fun p(element: Any?): Any? = trySend(element)

    /** The channel: [k] is send, its arguments swapped by R8. */
    class Sender(private val channel: SendChannel<Any?>) {
        fun k(continuation: gf.c_2, element: Any?): Any? =
            suspend { channel.send(element) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
