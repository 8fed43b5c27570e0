@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package jf

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Shrunk name of kotlin.coroutines.jvm.internal.RestrictedSuspendLambda: [l] is invokeSuspend on
 * the raw result (a failure arrives as a cf.m_2, which cf.a_2.e throws).
 */
abstract class h_2(arity: Int, completion: Continuation<Any?>?) : RestrictedSuspendLambda(arity, completion), gf.c_2 {
    /** invokeSuspend */
    abstract fun l(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = l(result.fold({ it }, { cf.m_2(it) }))
}
