@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package jf

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda: [l] is invokeSuspend on the raw
 * result (a failure arrives as a cf.m_2, which cf.a_2.e throws), [j] is create with its arguments
 * swapped. The completion that the library hands to create is wrapped as a gf.c_2, a scope as a
 * cg.b0_2.
 */
abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), gf.c_2 {
    /** invokeSuspend */
    abstract fun l(result: Any?): Any?

    /** create(value, completion) */
    open fun j(completion: gf.c_2, value: Any?): gf.c_2 = gf.c_2.wrap(j(completion as Continuation<*>, value))

    /** create(value, completion), as lambdas decompiled with the library's names override it */
    open fun j(completion: Continuation<*>, value: Any?): Continuation<*> = super.create(value, completion)

    /** context, as app/ui4/SuspendTask.kt reads it */
    val j: RunContext get() = RunContext(context)

    final override fun invokeSuspend(result: Result<Any?>): Any? = l(result.fold({ it }, { cf.m_2(it) }))

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        j(gf.c_2.wrap(completion), if (value is CoroutineScope) cg.b0_2.wrap(value) else value) as Continuation<Unit>

    /** A coroutine context: [v] is get(key). */
    class RunContext(val context: CoroutineContext) : CoroutineContext by context {
        @Suppress("UNCHECKED_CAST")
        fun v(key: CoroutineContext.Key<*>): Any? = context[key as CoroutineContext.Key<CoroutineContext.Element>]
    }
}
