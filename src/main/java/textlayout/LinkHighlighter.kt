package textlayout

import androidx.compose.runtime.State
import text.AnnotatedRange
import text.LayoutResult

/** foundation's TextLinkScope: the text and its layout, which the link clip reads. */
interface LinkHighlighter {
    val text: Any?
    val layoutResult: State<Any?>

    companion object {
        /** The part of [range] that [layout] shows, or null when none of it shows. */
        fun visibleRange(range: AnnotatedRange, layout: LayoutResult): AnnotatedRange? {
            val end = layout.visibleEnd()
            return when {
                range.start >= end -> null
                range.end <= end -> range
                else -> range.copy(end = end)
            }
        }
    }
}
