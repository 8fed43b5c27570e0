package y1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Shrunk name of Compose's FocusOwnerImpl, the FocusManager behind LocalFocusManager. */
class j_2(manager: FocusManager) : i_2(manager) {
    /**
     * clearFocus(force, refreshFocusEvents, clearOwnerFocus, focusDirection) as FocusManager.clearFocus
     * calls it (refresh and owner focus on, direction Exit = 8); R8 dropped one constant argument.
     * The public clearFocus(force) makes the same call.
     */
    fun b(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = manager.clearFocus(force)

    /** moveFocus(focusDirection): 1 is Next, 2 Previous, and on to 8, Exit. */
    fun f(focusDirection: Int): Boolean = manager.moveFocus(
        listOf(
            FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
            FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit,
        )[focusDirection - 1]
    )
}
