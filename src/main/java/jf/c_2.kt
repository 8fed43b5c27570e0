@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package jf

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Shrunk name of kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's saved
 * state): [l] is invokeSuspend on the raw result (a failure arrives as a cf.m_2, which cf.a_2.e
 * throws).
 */
abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion), gf.c_2 {
    /** invokeSuspend */
    abstract fun l(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = l(result.fold({ it }, { cf.m_2(it) }))
}
