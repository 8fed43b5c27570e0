package cg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Shrunk name of a merged kotlinx.coroutines facade (BuildersKt and others). */
object d0_2 {
    /** CancellationException(message, cause) */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    /** CompletableDeferred() */
    @JvmStatic
    fun b(): r_2 = r_2(kotlinx.coroutines.CompletableDeferred())

    /** launch$default(scope, context, start, block): R8 dropped start; bit 1 of mask means no context. */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** CoroutineScope(context) */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** launch$default with a decompiled suspend lambda as the block. */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, block: rf.e_2, mask: Int): f1_2 =
        f1_2(scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) { scoped(block)(this) })

    /** cancel(scope, cause) */
    @JvmStatic
    fun h(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** The Job of a context (CoroutineContext.job). */
    @JvmStatic
    fun p(context: CoroutineContext): f1_2 = f1_2.wrap(context.job)

    /** coroutineScope(block), with the caller's continuation */
    @JvmStatic
    fun j(block: rf.e_2, continuation: gf.c_2): Any? =
        suspend { coroutineScope(scoped(block)) }.startCoroutineUninterceptedOrReturn(continuation)

    /** coroutineScope(block), called from a readable suspend function (no continuation to pass) */
    @JvmStatic
    suspend fun j(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

    /** delay(millis), with the caller's continuation */
    @JvmStatic
    fun k(millis: Long, continuation: gf.c_2): Any? =
        suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)

    /** delay(millis), called from a readable suspend function (no continuation to pass) */
    @JvmStatic
    suspend fun k(millis: Long) = delay(millis)

    /** withContext(context, block), with the caller's continuation */
    @JvmStatic
    fun E(context: CoroutineContext, block: rf.e_2, continuation: gf.c_2): Any? =
        suspend { withContext(context, scoped(block)) }.startCoroutineUninterceptedOrReturn(continuation)

    /** withTimeoutOrNull(millis, block), with the caller's continuation */
    @JvmStatic
    fun F(millis: Long, block: rf.e_2, continuation: gf.c_2): Any? =
        suspend { withTimeoutOrNull(millis, scoped(block)) }.startCoroutineUninterceptedOrReturn(continuation)

    /** join(job), with the caller's continuation */
    @JvmStatic
    fun i(job: Job, continuation: gf.c_2): Any? =
        suspend { job.join() }.startCoroutineUninterceptedOrReturn(continuation)

    /** awaitCancellation(), with the caller's continuation */
    @JvmStatic
    fun g(continuation: gf.c_2): Any? =
        suspend { kotlinx.coroutines.awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation)

    /** ensureActive(context) */
    @JvmStatic
    fun l(context: CoroutineContext) = context.ensureActive()

    /** isActive(context) */
    @JvmStatic
    fun u(context: CoroutineContext): Boolean = context.isActive

    /** isActive(scope) */
    @JvmStatic
    fun t(scope: CoroutineScope): Boolean = scope.isActive

    /**
     * A decompiled suspend lambda as the block the library takes: it gets the scope as a b_2 and
     * the continuation as a gf.c_2.
     */
    private fun scoped(block: rf.e_2): suspend CoroutineScope.() -> Any? = {
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(b0_2.wrap(this), gf.c_2.wrap(continuation)) }
    }
}
