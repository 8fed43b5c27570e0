package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a screen's actions in its composition's scope and tells whether one is running. A failed
 * action ends quietly (its message is kept in [lastError]) instead of taking the app down.
 */
class ActionScope(private val scope: CoroutineScope) {
    private val running = mutableIntStateOf(0)

    /** The message of the last action that failed, or null. */
    var lastError: String? = null
        private set

    /** True while an action started here runs. */
    val isRunning: Boolean get() = running.intValue > 0

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        running.intValue++
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            lastError = e.message
        } finally {
            running.intValue--
        }
    }
}

/** An [ActionScope] on the composition's coroutine scope. */
@Composable
fun rememberActionScope(): ActionScope {
    val scope = rememberCoroutineScope()
    return remember(scope) { ActionScope(scope) }
}
