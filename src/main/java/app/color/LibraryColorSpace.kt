/*
 * Adapts a Compose color space to the app's ColorSpace. Ranges come straight from the wrapped
 * space. Conversion, luminance and packing each build a Compose Color from the components and read
 * the result from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** One of Compose's color spaces as the app's ColorSpace: each member hands on to it. */
class LibraryColorSpace(val space: androidx.compose.ui.graphics.colorspace.ColorSpace) :
    ColorSpace(space.id, space.model.packedValue, space.name) {
    override fun getMinValue(component: Int): Float = space.getMinValue(component)

    override fun getMaxValue(component: Int): Float = space.getMaxValue(component)

    /**
     * The destination must wrap a Compose space too; any other ColorSpace subclass fails this
     * cast.
     */
    override fun convert(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long =
        Color(r, g, b, a, space).convert((destination as LibraryColorSpace).space).value.toLong()

    /**
     * Alpha is fixed at 1 because only the RGB components are given.
     */
    override fun getLuminance(r: Float, g: Float, b: Float): Float = Color(r, g, b, 1f, space).luminance()

    override fun pack(r: Float, g: Float, b: Float): Long = Color(r, g, b, 1f, space).value.toLong()
}
