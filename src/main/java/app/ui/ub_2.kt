package app.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Shrunk name of material3's Typography; fields in declaration order from a. */
class ub_2(val typography: Typography) {
    /** bodyMedium */
    val k: TextStyle get() = typography.bodyMedium

    /** bodySmall */
    val l: TextStyle get() = typography.bodySmall
}
