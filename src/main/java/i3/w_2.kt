package i3

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Shrunk name of Compose's TextFieldValue: [a] its text, [b] its selection as a packed TextRange. */
class w_2(val value: TextFieldValue) {
    val a: d3.g_2 get() = d3.g_2(value.annotatedString)

    val b: Long get() = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

    companion object {
        /** copy$default(value, annotatedString, selection, mask): a set bit keeps the value's own (1 text, 2 selection, 4 composition). */
        @JvmStatic
        fun a(value: w_2, text: d3.g_2, selection: Long, mask: Int): w_2 = w_2(
            value.value.copy(
                annotatedString = if (mask and 1 != 0) value.value.annotatedString else text.string,
                selection = if (mask and 2 != 0) value.value.selection else TextRange((selection shr 32).toInt(), selection.toInt()),
                composition = if (mask and 4 != 0) value.value.composition else null,
            )
        )
    }

    /** TextFieldValue.Companion: [d.k_2] is its Saver's save (in a scope that takes every value). */
    object d {
        @JvmField
        val k_2: (Any?) -> Any? = { value -> with(TextFieldValue.Saver) { SaverScope { true }.save(value as TextFieldValue) } }
    }
}
