package app.ui

import androidx.compose.material3.DrawerDefaults
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** Readable names of material3's DrawerState and SnackbarResult. */
typealias DrawerState = androidx.compose.material3.DrawerState
typealias MessageResult = androidx.compose.material3.SnackbarResult

/** An action run once and reported done. */
typealias PendingAction = () -> Unit

/** material3's drawer sizes. */
object DrawerMetrics {
    val maxWidth = DrawerDefaults.MaximumDrawerWidth
}

/** A shown message waiting on its result (material3's SnackbarData). */
class MessageEntry(val continuation: CancellableContinuation<MessageResult>)

/** A popup that runs [onLaunch] in its own scope. */
class PopupNode(private val scope: CoroutineScope, val onLaunch: suspend () -> Unit) {
    fun coroutineScope(): CoroutineScope = scope
}

/** Runs the popup's launch action. */
class SuspendTask(private val popup: PopupNode, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = popup.onLaunch()
}
