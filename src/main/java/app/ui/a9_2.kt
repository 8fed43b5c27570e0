@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import h1.privateField
import kotlinx.coroutines.CancellableContinuation

/**
 * Shrunk name of material3's SnackbarHostState.SnackbarDataImpl (app/classpath/LambdaInvoker.kt's
 * MessageEntry): [a] its visuals, [b] its private [continuation].
 */
class a9_2(val data: SnackbarData) {
    val a: Visuals get() = Visuals(data)

    val continuation get() = data.privateField("continuation") as CancellableContinuation<SnackbarResult>

    val b: Waiter get() = Waiter(continuation)

    /** The snackbar's visuals: [b] is its duration. */
    class Visuals(private val data: SnackbarData) {
        val b: SnackbarDuration get() = data.visuals.duration
    }

    /** The snackbar's continuation: [y] is isActive, [i] resumes it with a result. */
    class Waiter(private val continuation: CancellableContinuation<SnackbarResult>) {
        fun y(): Boolean = continuation.isActive

        fun i(result: Any?) = continuation.resumeWith(Result.success(result as SnackbarResult))
    }
}
