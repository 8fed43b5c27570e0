package m8

import androidx.navigation.compose.ComposeNavigator

/** Shrunk name of navigation-compose's ComposeNavigator. */
class i_2(val navigator: ComposeNavigator) {
    /** prepareForTransition */
    fun g(entry: l8.j_2) = navigator.prepareForTransition(entry)

    /** popBackStack(entry, saveState) */
    fun e(entry: l8.j_2, saveState: Boolean) = navigator.popBackStack(entry, saveState)
}
