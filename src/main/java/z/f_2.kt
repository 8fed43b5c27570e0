@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.ContentInViewNode
import kotlinx.coroutines.CancellableContinuation

/** Shrunk name of foundation's ContentInViewNode.Request: [a] its currentBounds, [b] its continuation. */
class f_2 internal constructor(internal val request: ContentInViewNode.Request) {
    /** Request(currentBounds, continuation) */
    constructor(currentBounds: () -> Any?, continuation: cg.l_2) :
        this(ContentInViewNode.Request({ (currentBounds() as z1.c_2?)?.rect }, continuation))

    val a: () -> Any? get() = { request.currentBounds.invoke()?.let { z1.c_2(it) } }

    val b: Waiter get() = Waiter(request.continuation)

    /** The request's continuation: [s] is cancel, [i] resumes it with Unit. */
    class Waiter(private val continuation: CancellableContinuation<Unit>) {
        fun s(cause: Throwable?): Boolean = continuation.cancel(cause)

        fun i(value: Any?) = continuation.resumeWith(Result.success(Unit))
    }
}
