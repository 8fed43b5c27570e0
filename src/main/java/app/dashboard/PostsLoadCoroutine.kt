/*
 * Holds one suspending action chosen by __kind, with thiz as its receiver and input as its Long
 * argument. Kind 0 requests posts for the one-day window starting at input. Kind 1 makes two k
 * calls and then fails a waiting continuation with a timeout exception that carries input. The
 * remaining kinds pass input straight on.
 */
package app.dashboard

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

import app.screen.AppContainer

internal class PostsLoadCoroutine(
    private val __kind: Int,
    private val thiz: Any?,
    private val input: Long,
) {
    /**
     * Always builds kind 1, with handler stored as thiz.
     */
    constructor(input: Long, handler: m2.g0_2) : this(1, handler, input)

    suspend fun load(): Any? {
        return when (__kind) {
            0 -> (thiz as AppContainer).apiCaller.getWithCache(
                path = "api/posts",
                params = arrayOf(
                    Pair("from", input),
                    // Last millisecond of the day that starts at `input`.
                    Pair("to", input + 86399999L),
                    Pair("statuses", "scheduled,queued,processing"),
                    Pair("limit", 1000),
                ),
            )
            1 -> {
                // The two arguments add up to input: an input of 100 gives calls with 92 and then
                // 8.
                cg.d0_2.k(input - 8L)
                cg.d0_2.k(8L)
                // Fails the pending continuation once the timeout has elapsed.
                (thiz as m2.g0_2).k?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(input)))
                Unit
            }
            2 -> {
                (thiz as s3.h_2).i.b(input)
                Unit
            }
            else -> {
                (thiz as v.b_2).c(z1.b_2(input), x0.q0_2.d)
                Unit
            }
        }
    }
}
