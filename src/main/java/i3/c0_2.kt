package i3

import androidx.compose.ui.text.input.TextInputSession

/** Shrunk name of Compose's TextInputSession. */
class c0_2(val session: TextInputSession) {
    /** updateState(oldValue, newValue) */
    fun a(oldValue: w_2?, newValue: w_2): Boolean = session.updateState(oldValue?.value, newValue.value)
}
