package i3

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.input.TextFieldValue

/** Shrunk name of Compose's TextFieldValue: [a] its text, [b] its selection as a packed TextRange. */
class w_2(val value: TextFieldValue) {
    val a: d3.g_2 get() = d3.g_2(value.annotatedString)

    val b: Long get() = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    /** TextFieldValue.Companion: [d.k_2] is its Saver's save (in a scope that takes every value). */
    object d {
        @JvmField
        val k_2: (Any?) -> Any? = { value -> with(TextFieldValue.Saver) { SaverScope { true }.save(value as TextFieldValue) } }
    }
}
