package app.graphics

import androidx.compose.ui.graphics.Outline
import app.color.ColorSpace

/**
 * Compose's Outline (the layer's outline field), into which R8 merged ColorKt's statics:
 * [fromComponents] is Color(x, y, z, alpha, colorSpace), kept as its components until
 * [Components.convert] gives the packed colour in another space.
 */
class ColorMath(val outline: Outline) {
    class Components(val x: Float, val y: Float, val z: Float, val alpha: Float, val space: ColorSpace) {
        fun convert(destination: ColorSpace): ColorValue = ColorValue(space.convert(x, y, z, alpha, destination))
    }

    companion object {
        fun fromComponents(x: Float, y: Float, z: Float, alpha: Float, space: ColorSpace): Components =
            Components(x, y, z, alpha, space)
    }
}
