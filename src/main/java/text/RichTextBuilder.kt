package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle

/**
 * Compose's AnnotatedString.Builder started from [source]: [ranges] are its span and paragraph
 * styles as MutableRanges, which [build] turns back into an AnnotatedString.
 */
class RichTextBuilder(private val source: AnnotatedString) {
    val ranges: MutableList<Any?> = (source.spanStyles + source.paragraphStyles)
        .mapTo(ArrayList()) { MutableRange(it.item, it.start, it.end, it.tag) }

    @Suppress("UNCHECKED_CAST")
    fun build(): AnnotatedString {
        val built = ranges.map { (it as MutableRange).toRange(source.length) }
        return AnnotatedString(
            source.text,
            built.filter { it.item is SpanStyle } as List<AnnotatedString.Range<SpanStyle>>,
            built.filter { it.item is ParagraphStyle } as List<AnnotatedString.Range<ParagraphStyle>>,
        )
    }
}
