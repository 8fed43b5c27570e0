package y4

import h1.privateCall
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * R8-merged suspend lambda group of DataStoreImpl's data flow (o0_2 case 26), built as (store,
 * completion, kind): kind 2 reads the state (readState(requireLock = false), wrapped as [a1]),
 * kind 0 is the flow's onStart, incrementCollector. Both are private, so they are called by name.
 */
class l_2(private val store: x_2, completion: gf.c_2?, private val kind: Int) : rf.e_2 {
    override fun invoke(value: Any?, continuation: Any?): Any? = suspend {
        if (kind == 2) {
            a1.of(suspendCoroutineUninterceptedOrReturn<Any?> { store.store.privateCall("readState", false, it) })
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { store.store.privateCall("incrementCollector", it) }
        }
    }.startCoroutineUninterceptedOrReturn(continuation as gf.c_2)
}
