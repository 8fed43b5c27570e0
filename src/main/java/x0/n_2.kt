@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.Selectable

/** Shrunk name of foundation's Selectable: [a] its selectable id, [d] its text. */
class n_2 internal constructor(internal val selectable: Selectable) {
    val a: Long get() = selectable.selectableId

    /** getText */
    fun d(): d3.g_2 = d3.g_2(selectable.getText())

    override fun equals(other: Any?): Boolean = other is n_2 && other.selectable == selectable
    override fun hashCode(): Int = selectable.hashCode()
}
