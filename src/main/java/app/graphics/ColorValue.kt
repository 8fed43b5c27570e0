package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color as the layer scope's fields hold it: its packed value, boxed so the fields can
 * stay plain JVM fields.
 */
data class ColorValue(val value: Long) {
    val color: Color get() = Color(value.toULong())
}
