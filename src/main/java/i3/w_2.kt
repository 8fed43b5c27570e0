package i3

import androidx.compose.ui.text.input.TextFieldValue

/** Shrunk name of Compose's TextFieldValue: [a] its text, [b] its selection as a packed TextRange. */
class w_2(val value: TextFieldValue) {
    val a: d3.g_2 get() = d3.g_2(value.annotatedString)

    val b: Long get() = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)
}
