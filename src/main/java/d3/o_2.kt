package d3

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph

/**
 * Shrunk name of Compose's MultiParagraph: statics [Companion.j] paint with a brush and
 * [Companion.i] paint with a color. R8 dropped their blend mode argument as a constant: they
 * paint with the default one.
 */
class o_2(val paragraph: MultiParagraph) {
    companion object {
        @JvmStatic
        fun j(
            paragraph: o_2, canvas: a2.j0_2.Canvas, brush: a2.q_2, alpha: Float, shadow: a2.l0_2,
            decoration: o3.l_2, drawStyle: DrawStyle,
        ) = paragraph.paragraph.paint(canvas.canvas, brush.brush, alpha, shadow.shadow, decoration.decoration, drawStyle)

        @JvmStatic
        fun i(paragraph: o_2, canvas: a2.j0_2.Canvas, color: Long, shadow: a2.l0_2, decoration: o3.l_2, drawStyle: DrawStyle) =
            paragraph.paragraph.paint(
                canvas.canvas, androidx.compose.ui.graphics.Color(color.toULong()), shadow.shadow, decoration.decoration, drawStyle,
            )
    }
}
