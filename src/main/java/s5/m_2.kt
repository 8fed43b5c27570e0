@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s5

import androidx.glance.session.SessionManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Shrunk name of Glance's SessionManager: [a] is runWithLock, its block given the scope as [l_2]. */
class m_2(val manager: SessionManager) {
    /** runWithLock(block), with the caller's continuation */
    fun a(block: Function2<Any?, Any?, Any?>, continuation: gf.c_2): Any? = suspend {
        manager.runWithLock { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(l_2(this), it) } }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
