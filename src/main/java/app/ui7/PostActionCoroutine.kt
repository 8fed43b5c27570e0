/*
 * Runs a bulk post action as a hand-built suspend lambda. invoke creates a fresh instance bound to
 * the caller's continuation and starts it. invokeSuspend then sends one request carrying the
 * selected ids to the endpoint picked by kind: 0 publishes, 1 retries and any other value cancels.
 * The request uses this instance as its continuation, so if it suspends, the suspension marker
 * goes back to the caller and the reply later re-enters invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import app.screen.AppContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Sends the selected post ids to the bulk post endpoint chosen by [kind]. */
internal class PostActionCoroutine(
    val app: AppContainer,
    val selection: MutableList<String>,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * A new instance is built on each call so that its sent flag starts false. The kind passed on
     * is normalised, so any kind other than 0 or 1 becomes 2.
     */
    override fun invoke(completion: Any?): Any? {
        return when (kind) {
            0 -> PostActionCoroutine(
                app = app,
                selection = selection,
                completion = completion as Continuation<Any?>,
                kind = 0,
            ).invokeSuspend(Result.success(Unit))
            1 -> PostActionCoroutine(
                app = app,
                selection = selection,
                completion = completion as Continuation<Any?>,
                kind = 1,
            ).invokeSuspend(Result.success(Unit))
            else -> PostActionCoroutine(
                app = app,
                selection = selection,
                completion = completion as Continuation<Any?>,
                kind = 2,
            ).invokeSuspend(Result.success(Unit))
        }
    }

    /** Set once the request is sent; the reply then arrives through invokeSuspend as the result. */
    private var sent = false

    /** Sends the request with this coroutine as its continuation. */
    private fun send(path: String, params: Array<Pair<String?, Any?>>, continuation: Continuation<Any?>): Any? =
        suspend { app.apiCaller.requestWithParams(path, *params.map { (key, value) -> key.orEmpty() to value }.toTypedArray()) }
            .startCoroutineUninterceptedOrReturn(continuation)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A later entry means the request has already gone out. The reply is returned to the
        // completion, and a failed Result is rethrown so the failure reaches the completion
        // instead.
        if (sent) return result.getOrThrow()
        // The flag is set before sending, so the resume that brings the reply is never mistaken
        // for a first run.
        sent = true
        when (kind) {
            // Publish sends at most the first 80 selected ids, so a 95-id selection sends only ids
            // 0 to 79. Retry and cancel send a copy of the whole selection.
            0 -> return send(
                "api/posts/publish-now",
                arrayOf<Pair<String?, Any?>>(Pair("ids", selection.take(80))), continuation = this,
            )
            1 -> return send(
                "api/posts/retry",
                arrayOf<Pair<String?, Any?>>(
                    Pair(
                        "ids",
                        selection.toList()
                    )
                ), continuation = this,
            )
            else -> return send(
                "api/posts/cancel",
                arrayOf<Pair<String?, Any?>>(
                    Pair(
                        "ids",
                        selection.toList()
                    )
                ), continuation = this,
            )
        }
    }
}
