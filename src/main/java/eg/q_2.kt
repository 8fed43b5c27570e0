package eg

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' ReceiveChannel. */
open class q_2(val channel: ReceiveChannel<Any?>) : ReceiveChannel<Any?> by channel {
    /** receive, with the caller's continuation */
    fun c(continuation: gf.c_2): Any? = suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation)

    /** cancel(cause) */
    fun d(cause: java.util.concurrent.CancellationException?) = channel.cancel(cause)
}
