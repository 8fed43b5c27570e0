package app.color

import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * Compose's Rgb color space, whose clamped transfer lambdas ColorSpaceFunction copies:
 * [outputFunction] is the EOTF (applied after the clamp), [inputFunction] the OETF (clamped after),
 * [minValue]/[maxValue] the component range. The library's public eotf/oetf clamp to the same
 * range themselves (eotfOrig/oetfOrig are internal), and clamping twice gives the same value.
 */
typealias ColorSpaceHolder = Rgb

val Rgb.outputFunction: TransferFunction get() = TransferFunction(eotf)

val Rgb.inputFunction: TransferFunction get() = TransferFunction(oetf)

val Rgb.minValue: Double get() = getMinValue(0).toDouble()

val Rgb.maxValue: Double get() = getMaxValue(0).toDouble()

/** One of Rgb's transfer functions. */
class TransferFunction(private val function: (Double) -> Double) {
    fun transform(x: Double): Double = function(x)
}
