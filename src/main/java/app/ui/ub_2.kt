package app.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Shrunk name of material3's Typography; fields in declaration order from a. */
class ub_2(val typography: Typography) {
    /** displaySmall */
    val c: TextStyle get() = typography.displaySmall

    /** headlineSmall */
    val f: TextStyle get() = typography.headlineSmall

    /** titleMedium */
    val h: TextStyle get() = typography.titleMedium

    /** titleSmall */
    val i: TextStyle get() = typography.titleSmall

    /** bodyMedium */
    val k: TextStyle get() = typography.bodyMedium

    /** bodySmall */
    val l: TextStyle get() = typography.bodySmall

    /** labelLarge */
    val m: TextStyle get() = typography.labelLarge
}
