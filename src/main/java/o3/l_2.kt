package o3

import androidx.compose.ui.text.style.TextDecoration

/** Shrunk name of Compose's TextDecoration: [a] its mask; [Companion.b] None. */
class l_2(val decoration: TextDecoration) {
    val a: Int get() = decoration.mask

    companion object {
        @JvmField
        val b: l_2 = l_2(TextDecoration.None)
    }
}
