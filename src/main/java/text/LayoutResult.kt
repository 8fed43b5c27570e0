package text

import androidx.compose.ui.geometry.Rect
import graphics.ShapePath

/** Compose's TextLayoutResult as the link clip reads it. */
interface LayoutResult {
    val input: Input?
    val paragraphs: Paragraphs

    fun pathForRange(start: Int, end: Int): ShapePath

    fun boundingBox(offset: Int): Rect

    /** The end offset of the text that the layout shows (before any overflow cut). */
    fun visibleEnd(): Int

    /** TextLayoutInput: the text laid out. */
    interface Input {
        val text: Any?
    }

    /** MultiParagraph: the line of an offset. */
    interface Paragraphs {
        fun lineForOffset(offset: Int): Int
    }
}
