package i3

import androidx.compose.ui.text.input.TextFieldValue

/** Shrunk name of Compose's TextFieldValue: [b] its selection as a packed TextRange. */
class w_2(val value: TextFieldValue) {
    val b: Long get() = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)
}
