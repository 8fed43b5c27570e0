package d3

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import p3.m_2

/** R8 static-merged holder: TextStyleKt, ParagraphKt and TextRangeKt. */
object c0_2 {
    /** TextRange(start, end), packed (start in the high 32 bits) */
    @JvmStatic
    fun b(start: Int, end: Int): Long = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

    /** resolveDefaults */
    @JvmStatic
    fun h(style: l0_2, direction: m_2): l0_2 = l0_2(resolveDefaults(style.style, direction.direction))

    /**
     * Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines), with the span
     * and placeholder lists defaulted (mask 96).
     */
    @JvmStatic
    fun a(text: String, style: l0_2, constraints: Long, density: p3.d_2, resolver: h3.d_2, maxLines: Int, defaults: Int): Laid =
        Laid(
            Paragraph(
                text = text,
                style = style.style,
                constraints = Constraints(constraints),
                density = density.density,
                fontFamilyResolver = resolver.resolver,
                maxLines = maxLines,
            )
        )

    /** A laid-out Paragraph: [b] its height. */
    class Laid(val paragraph: Paragraph) {
        fun b(): Float = paragraph.height
    }
}
