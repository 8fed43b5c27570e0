package d3

import androidx.compose.ui.text.AnnotatedString

/** Shrunk name of Compose's AnnotatedString: [j] is its text. */
class g_2(val string: AnnotatedString) {
    constructor(text: String) : this(AnnotatedString(text))

    val j: String get() = string.text

    override fun equals(other: Any?): Boolean = other is g_2 && other.string == string
    override fun hashCode(): Int = string.hashCode()
    override fun toString(): String = string.toString()
}
