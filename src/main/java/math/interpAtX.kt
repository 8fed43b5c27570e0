package math

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

/**
 * Readable name of FontScaleConverterTable's private lookupAndInterpolate: the real table does
 * the lookup, reading [xs] as its input axis and [ys] as its output.
 */
fun interpAtX(x: Float, xs: FloatArray, ys: FloatArray): Float = FontScaleConverterTable(xs, ys).convertSpToDp(x)
