@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/** Readable name of Compose's Brush. */
typealias Brush = androidx.compose.ui.graphics.Brush

/** Compose's Paint() (an AndroidPaint), as app/compose/ComposeLambda.kt kind 0 makes its stroke paint. */
object PaintFactory {
    fun create(): CanvasPaint = CanvasPaint(Paint())
}

/**
 * Compose's AndroidPaint under the names ComposeLambda kind 0 calls: its value-class settings
 * (style, blend mode, cap, join, filter quality) as their ints.
 */
class CanvasPaint(val paint: Paint) {
    val internalPaint: android.graphics.Paint get() = paint.asFrameworkPaint()
    val colorFilter: ColorFilter? get() = paint.colorFilter
    val blendMode: Int get() = paint.blendMode.unboxed()

    fun setStyle(style: Int) { paint.style = PaintingStyle(style) }
    fun setColorFilter(filter: ColorFilter?) { paint.colorFilter = filter }
    fun setBlendMode(mode: Int) { paint.blendMode = BlendMode(mode) }
    fun setStrokeWidth(width: Float) { paint.strokeWidth = width }
    fun strokeCap(): Int = paint.strokeCap.unboxed()
    fun setStrokeCap(cap: Int) { paint.strokeCap = StrokeCap(cap) }
    fun strokeJoin(): Int = paint.strokeJoin.unboxed()
    fun setStrokeJoin(join: Int) { paint.strokeJoin = StrokeJoin(join) }
    fun setFilterQuality(quality: Int) { paint.filterQuality = FilterQuality(quality) }

    /** A value class's int (its value is private to the library). */
    private fun Any.unboxed(): Int = javaClass.getMethod("unbox-impl").invoke(this) as Int
}
