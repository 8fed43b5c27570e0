package eg

import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' SendChannel: [k] is send, its arguments swapped by R8. */
class r_2(val channel: SendChannel<Any?>) {
    /** send(element), with the caller's continuation */
    fun k(continuation: gf.c_2, element: Any?): Any? = suspend { channel.send(element) }.startCoroutineUninterceptedOrReturn(continuation)
}
