package app.ui

import androidx.compose.material3.DrawerDefaults
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Readable name of material3's DrawerState. */
typealias DrawerState = androidx.compose.material3.DrawerState

/** The readable names of a9_2 (material3's SnackbarDataImpl) and l9_2 (SnackbarResult). */
typealias MessageEntry = a9_2
typealias MessageResult = l9_2

/** An action run once and reported done. */
typealias PendingAction = () -> Unit

/** material3's drawer sizes. */
object DrawerMetrics {
    val maxWidth = DrawerDefaults.MaximumDrawerWidth
}

/** A popup that runs [onLaunch] in its own scope. */
class PopupNode(private val scope: CoroutineScope, val onLaunch: suspend () -> Unit) {
    fun coroutineScope(): CoroutineScope = scope
}

/** Runs the popup's launch action. */
class SuspendTask(private val popup: PopupNode, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = popup.onLaunch()
}
