package y1

import androidx.compose.ui.focus.FocusState

/** Shrunk name of Compose's FocusState: [b] is isFocused. A real FocusState is wrapped where it arrives. */
class r_2(@JvmField val state: FocusState) {
    /** isFocused */
    fun b(): Boolean = state.isFocused
}
