package d1

import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The busy job of foundation's MouseWheelScrollingLogic.busyReceive (app/ui4/SuspendTask.kt kind 24): it yields while active. */
class m1_2(arity: Int, completion: gf.c_2?) : rf.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { while (coroutineContext.isActive) yield() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
