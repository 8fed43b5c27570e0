package suspending

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's SuspendLambda as the decompiled code extends it: [j] is create with its arguments
 * swapped and [invokeSuspend] takes the raw result. The subclass is also a Function2 of scope and
 * continuation, which is how the coroutine library starts it; a body that suspended resumes here
 * and hands its outcome to [completion].
 */
abstract class SuspendLambda(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    /** create(value, completion) */
    abstract fun j(completion: Continuation<*>, value: Any?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            (completion as Continuation<Any?>?)?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) (completion as Continuation<Any?>?)?.resumeWith(Result.success(outcome))
    }
}
