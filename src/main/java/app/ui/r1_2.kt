package app.ui

import androidx.compose.material3.ColorScheme

/** Shrunk name of material3's ColorScheme; fields in declaration order from a. */
class r1_2(val scheme: ColorScheme) : app.ui.ColorScheme(scheme.onSurfaceVariant.value.toLong()) {
    /** primary */
    val a: Long get() = scheme.primary.value.toLong()

    /** onSurfaceVariant */
    val s: Long get() = scheme.onSurfaceVariant.value.toLong()

    /** error */
    val w: Long get() = scheme.error.value.toLong()

    /** error, under the name readable callers use */
    override val error: Long get() = w
}
