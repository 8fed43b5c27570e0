package app.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A screen's gate for its actions: while it is not enabled an action runs and the screen's
 * buttons wait ([isBusy]); a finished action enables it again. [pendingResult] holds the screen's
 * last loaded result, and [reload] asks the screen to load it again ([reloads] counts the asks, so
 * a screen keys its load on it).
 */
class ActionGate {
    val pendingResult: MutableState<Any?> = mutableStateOf(null)

    private val enabled = mutableStateOf(true)

    val reloads = mutableIntStateOf(0)

    /** True while an action holds the gate. */
    fun isBusy(): Boolean = !enabled.value

    /** Closes the gate while an action runs (false) or opens it again (true). */
    fun updateEnabled(value: Boolean) {
        enabled.value = value
    }

    /** The same as [updateEnabled]. */
    fun setActive(value: Boolean) = updateEnabled(value)

    /** Opens the gate after an action; [reload] also loads the screen again. */
    fun finish(reload: Boolean) {
        enabled.value = true
        if (reload) reload()
    }

    /** Asks the screen to load its data again. */
    fun reload() {
        reloads.intValue++
    }
}
