package app.draw

import androidx.compose.ui.graphics.Canvas

/** A draw scope as DispatchingLambda kinds 7 and 24 read it: its [drawContext]. */
interface ContentScope {
    fun drawContext(): DrawContext
}

/** A draw context: [E] its canvas, [G] and [size] its size, [j] its transform, [k_2] its graphics layer. */
class DrawContext(private val canvas: Canvas, var size: Long, @JvmField val j: Any?, @JvmField val k_2: Any?) {
    fun E(): Canvas = canvas

    fun G(): Long = size
}
