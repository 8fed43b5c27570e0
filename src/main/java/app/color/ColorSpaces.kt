@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * ColorModel's members on its packed value, as ColorSpace keeps it; the value class's constructor
 * is internal to Compose.
 */
object ColorSpaces {
    fun modelsEqual(model: Long, other: Long): Boolean = ColorModel(model) == ColorModel(other)

    fun modelName(model: Long): String = ColorModel(model).toString()
}
