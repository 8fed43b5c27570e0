package d3

import androidx.compose.ui.text.AnnotatedString

/** Shrunk name of Compose's AnnotatedString (a CharSequence): [j] is its text. */
class g_2(val string: AnnotatedString) : CharSequence by string {
    constructor(text: String) : this(AnnotatedString(text))

    val j: String get() = string.text

    /** spanStylesOrNull: its span styles, each range's item a d0_2; null when it has none */
    val k_2: List<e_2>?
        get() = string.spanStyles.takeIf { it.isNotEmpty() }?.map { e_2(it.start, it.end, d0_2(it.item)) }

    override fun equals(other: Any?): Boolean = other is g_2 && other.string == string
    override fun hashCode(): Int = string.hashCode()
    override fun toString(): String = string.toString()
}
