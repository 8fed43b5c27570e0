@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.screen.AppContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Sends the selected post ids to the bulk post endpoint chosen by [kind]. */
class PostActionCoroutine(
    val app: AppContainer,
    val selection: SnapshotStateList<String>,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Builds a fresh instance bound to the given completion with the same kind, then starts it at
     * once.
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

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // Kind 0 sends at most the first 80 selected ids. Any ids after those are not sent in
            // this call.
            0 -> return app.apiCaller.post(
                "api/posts/publish-now",
                arrayOf<Pair<String?, Any?>>(Pair("ids", selection.take(80))), continuation = this,
            )
            1 -> return app.apiCaller.post(
                "api/posts/retry",
                arrayOf<Pair<String?, Any?>>(
                    Pair(
                        "ids",
                        selection.toList()
                    )
                ), continuation = this,
            )
            else -> return app.apiCaller.post(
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
