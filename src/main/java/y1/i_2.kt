package y1

import androidx.compose.ui.focus.FocusManager

/**
 * Shrunk name of Compose's FocusManager (the LocalFocusManager value). Its one implementation,
 * FocusOwnerImpl, is [j_2]; [wrap] makes one where a real FocusManager arrives.
 */
open class i_2(val manager: FocusManager) {
    companion object {
        @JvmStatic
        fun wrap(manager: FocusManager): i_2 = j_2(manager)
    }
}
