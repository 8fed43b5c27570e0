package app.ui7

import androidx.compose.runtime.MutableState

/**
 * A button's click that raises a screen flag (opens its dialog): kind 6 is the Meta app card's
 * set-up button (the app form), kind 7 its Remove (the remove prompt).
 */
class StateClickAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
