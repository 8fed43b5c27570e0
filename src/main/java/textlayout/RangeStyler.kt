package textlayout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * The link styler's range mapper (kind 2): the style range that covers exactly the [link]'s range
 * takes the link's current [style]; [replaced] counts the ranges restyled. Other ranges pass
 * through.
 */
class RangeStyler(
    private val replaced: kotlin.jvm.internal.t_2,
    private val link: AnnotatedString.Range<*>,
    private val style: SpanStyle?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(range: Any?): Any? {
        val current = range as AnnotatedString.Range<*>
        if (current.item is SpanStyle && current.start == link.start && current.end == link.end) {
            replaced.i++
            return AnnotatedString.Range(style ?: SpanStyle(), current.start, current.end, current.tag)
        }
        return current
    }
}
