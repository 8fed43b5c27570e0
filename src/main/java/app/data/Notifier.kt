package app.data

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a screen's actions in its scope and shows what fails in the shell's snackbar. */
class Notifier(private val scope: CoroutineScope, private val hostState: SnackbarHostState) {
    /** Runs [block]; an exception it throws is shown by its message instead of crashing the screen. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            show(e.message ?: "Something went wrong.")
        }
    }

    /** Shows [message] in the snackbar. */
    fun show(message: String) {
        scope.launch { hostState.showSnackbar(message) }
    }
}

/** A [Notifier] bound to this composition's scope and the shell's snackbar host. */
@Composable
fun rememberNotifier(): Notifier {
    val scope = rememberCoroutineScope()
    val hostState = LocalSnackbarHostState.current
    return remember(scope, hostState) { Notifier(scope, hostState) }
}
