package h3

import androidx.compose.ui.text.font.FontFamily

/** Shrunk name of FontFamily.Companion: [c] is Monospace. */
object p_2 {
    @JvmField val c: FontFamily = FontFamily.Monospace
}
