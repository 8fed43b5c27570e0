package d3

import androidx.compose.ui.text.AnnotatedString

/** Shrunk name of Compose's AnnotatedString.Range: [a] its item, [b] its start, [c] its end. */
class e_2(val range: AnnotatedString.Range<Any?>) {
    /** Range(item, start, end), in R8's order */
    constructor(start: Int, end: Int, item: Any?) : this(AnnotatedString.Range(item, start, end))

    val a: Any? get() = range.item
    val b: Int get() = range.start
    val c: Int get() = range.end

    override fun equals(other: Any?): Boolean = other is e_2 && other.range == range
    override fun hashCode(): Int = range.hashCode()
    override fun toString(): String = range.toString()
}
