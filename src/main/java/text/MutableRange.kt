package text

import androidx.compose.ui.text.AnnotatedString

/**
 * Compose's AnnotatedString.Builder.MutableRange: an annotation whose [end] may be open
 * (Int.MIN_VALUE) while the builder runs.
 */
class MutableRange(val item: Any?, val start: Int, var end: Int, val tag: String) {
    /** The finished range; an open end takes [defaultEnd]. */
    fun toRange(defaultEnd: Int): AnnotatedString.Range<Any?> {
        val end = if (end == Int.MIN_VALUE) defaultEnd else end
        check(end != Int.MIN_VALUE) { "Item.end should be set first" }
        return AnnotatedString.Range(item, start, end, tag)
    }
}
