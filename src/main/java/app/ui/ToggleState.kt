package app.ui

import androidx.compose.runtime.MutableState

/** Whether a part of a screen (a dialog, a sheet) shows, held in [state]. */
class ToggleState(private val state: MutableState<Boolean>) {
    fun setVisible(visible: Boolean) {
        state.value = visible
    }
}
