package y1

import androidx.compose.ui.focus.FocusManager

/** Shrunk name of Compose's FocusOwnerImpl, the FocusManager behind LocalFocusManager. */
class j_2(manager: FocusManager) : i_2(manager) {
    /**
     * clearFocus(force, refreshFocusEvents, clearOwnerFocus, focusDirection) as FocusManager.clearFocus
     * calls it (refresh and owner focus on, direction Exit = 8); R8 dropped one constant argument.
     * The public clearFocus(force) makes the same call.
     */
    fun b(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = manager.clearFocus(force)
}
