package cg

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of kotlinx.coroutines' CompletableDeferred: [A] is await, with the caller's continuation. */
class r_2(val deferred: CompletableDeferred<Any?>) {
    fun A(continuation: gf.c_2): Any? = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(continuation)
}
