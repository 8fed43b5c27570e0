@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.Selection

/** Shrunk name of foundation's Selection: [a] its start anchor, [b] its end anchor. */
class x_2 internal constructor(internal val selection: Selection) {
    val a: Anchor get() = Anchor(selection.start)
    val b: Anchor get() = Anchor(selection.end)

    override fun equals(other: Any?): Boolean = other is x_2 && other.selection == selection
    override fun hashCode(): Int = selection.hashCode()

    /** Selection.AnchorInfo: [b] its offset. */
    class Anchor internal constructor(internal val info: Selection.AnchorInfo) {
        val b: Int get() = info.offset
    }
}
