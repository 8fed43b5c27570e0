@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextOverflow

/*
 * Shrunk members that DispatchLambda kind 1 (the legacy text field's selection and text drawing)
 * reads on the joins of foundation's LegacyTextFieldState (m0.e1_2), the TextLayoutResult (d3.i0_2),
 * its input and style, DrawScope and Canvas; joined here, where DispatchLambda sees them.
 */

/** LegacyTextFieldState.layoutResult */
internal fun m0.e1_2.d(): m0.e2_2? = state.layoutResult?.let { m0.e2_2(it) }

/** LegacyTextFieldState's selectionPreviewHighlightRange state, its value boxed as d3.k0_2 */
internal val m0.e1_2.A: State<d3.k0_2> get() = RangeState { state.selectionPreviewHighlightRange }

/** LegacyTextFieldState's deletionPreviewHighlightRange state, its value boxed as d3.k0_2 */
internal val m0.e1_2.B: State<d3.k0_2> get() = RangeState { state.deletionPreviewHighlightRange }

/** LegacyTextFieldState.highlightPaint */
internal val m0.e1_2.y: Paint get() = state.highlightPaint

/** LegacyTextFieldState.selectionBackgroundColor, packed */
internal val m0.e1_2.z: Long get() = state.selectionBackgroundColor.value.toLong()

internal class RangeState(private val range: () -> TextRange) : State<d3.k0_2> {
    override val value: d3.k0_2
        get() = range().let { d3.k0_2((it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL)) }
}

/** Paint.setColor, the color packed */
internal fun Paint.f(color: Long) {
    this.color = Color(color.toULong())
}

/** DrawScope.drawContext: [DrawContextJoin.E] its canvas */
internal fun c2.d_2.D(): DrawContextJoin = DrawContextJoin(drawContext)

internal class DrawContextJoin(private val context: DrawContext) {
    fun E(): a2.j0_2.Canvas = a2.j0_2.Canvas(context.canvas)
}

/** Canvas.drawPath */
internal fun a2.j0_2.Canvas.t(path: a2.j_2, paint: Paint) = canvas.drawPath(path.path, paint)

/** TextLayoutResult.multiParagraph */
internal val d3.i0_2.b: d3.o_2 get() = d3.o_2(result.multiParagraph)

/** TextLayoutResult.size, packed (width in the high 32 bits) */
internal val d3.i0_2.c: Long get() = (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

/** TextLayoutResult.hasVisualOverflow */
internal fun d3.i0_2.d(): Boolean = result.hasVisualOverflow

/** TextLayoutResult.getPathForRange */
internal fun d3.i0_2.i(start: Int, end: Int): a2.j_2 = a2.j_2(result.getPathForRange(start, end))

/** TextLayoutInput.style */
internal val d3.i0_2.Input.b: d3.l0_2 get() = d3.l0_2(input.style)

/** TextLayoutInput.overflow, as its value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis) */
internal val d3.i0_2.Input.f: Int
    get() = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
        .indexOf(input.overflow) + 1

/** TextStyle's span style */
internal val d3.l0_2.a: d3.d0_2 get() = d3.d0_2(style.toSpanStyle())

/** TextStyle.color, packed */
internal fun d3.l0_2.b(): Long = style.color.value.toLong()
