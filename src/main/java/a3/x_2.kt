package a3

import androidx.compose.ui.semantics.heading

/** Shrunk name of Compose UI's SemanticsPropertiesKt: [c] is heading(). */
object x_2 {
    @JvmStatic
    fun c(receiver: l_2) = receiver.heading()
}
