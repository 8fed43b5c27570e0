@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

/** TextFieldSelectionManager's members that x0.p1_2 (Java) reads under shrunk names; it is internal, so taken as Any. */
object TextFieldSelectionJoins {
    /** editable's state (private editable$delegate, read through reflection) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun editable(manager: Any): MutableState<Boolean> = editableField.get(manager) as MutableState<Boolean>

    /** transformedText */
    @JvmStatic
    fun transformedText(manager: Any): TransformedText? = (manager as TextFieldSelectionManager).transformedText?.let { TransformedText(it) }

    /** latestSelection, packed */
    @JvmStatic
    fun latestSelection(manager: Any): PackedRange? = (manager as TextFieldSelectionManager).latestSelection?.let { PackedRange(it.packedValue) }

    private val editableField = TextFieldSelectionManager::class.java.getDeclaredField("editable\$delegate").apply { isAccessible = true }
}

/** The transformed text: [j] its plain text. */
class TransformedText(val text: AnnotatedString) {
    @JvmField
    val j: String = text.text
}

/** A TextRange's packed value [a]. */
class PackedRange(@JvmField val a: Long)
