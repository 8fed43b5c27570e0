@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package async

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object CoroutineDelay {
    suspend fun runWithTimeout(millis: Long, block: suspend CoroutineScope.() -> Any?) = withTimeoutOrNull(millis, block)

    /** launch(scope, block); the mask marks context and start as defaults. */
    fun startJob(scope: CoroutineScope, context: Any?, block: suspend CoroutineScope.() -> Unit, mask: Int) = scope.launch(block = block)

    /** launch(scope, context, block) as app/classpath/LambdaInvoker.kt calls it; the mask marks defaults. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block)

    fun cancel(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}

/** supervisorScope's coroutine (kotlinx.coroutines' private SupervisorCoroutine): a child's failure does not cancel it. */
class ScopeJob(continuation: Continuation<Any?>, context: CoroutineContext) : ScopeCoroutine<Any?>(context, continuation) {
    override fun childCancelled(cause: Throwable) = false
}
