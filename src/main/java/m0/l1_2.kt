@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

import androidx.compose.foundation.text.TextContextMenuItems

/** Shrunk name of foundation's TextContextMenuItems (internal to foundation): [i] key, [j] stringId, [k] drawableId. */
class l1_2 internal constructor(private val item: TextContextMenuItems) {
    val i: Any get() = item.key
    val j: Int get() = item.stringId
    val k: Int get() = item.drawableId

    companion object {
        @JvmField
        val Autofill = l1_2(TextContextMenuItems.Autofill)
    }
}
