/*
 * Runs the data store's private decrementCollector when its data flow completes, reaching it by
 * name through privateCall.
 */
package y4

import h1.privateCall
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** DataStoreImpl's data flow's onCompletion (o0_2 case 26): decrementCollector, private in the library. */
class m_2(private val store: x_2, completion: gf.c_2?) : rf.f_2 {
    /**
     * Collector and cause go unused; the result may be the coroutine-suspended marker.
     */
    override fun b(collector: Any?, cause: Any?, continuation: Any?): Any? = suspend {
        suspendCoroutineUninterceptedOrReturn<Any?> { store.store.privateCall("decrementCollector", it) }
    }.startCoroutineUninterceptedOrReturn(continuation as gf.c_2)
}
