@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.Selection

/** Shrunk name of foundation's Selection: [a] its start anchor, [b] its end anchor, [c] handlesCrossed. */
class x_2 internal constructor(internal val selection: Selection) {
    val a: Anchor get() = Anchor(selection.start)
    val b: Anchor get() = Anchor(selection.end)

    /** handlesCrossed */
    val c: Boolean get() = selection.handlesCrossed

    override fun equals(other: Any?): Boolean = other is x_2 && other.selection == selection
    override fun hashCode(): Int = selection.hashCode()

    /** Selection.AnchorInfo: [b] its offset, [a] its direction. */
    class Anchor internal constructor(internal val info: Selection.AnchorInfo) {
        val b: Int get() = info.offset

        /** its direction */
        val a: o3.j_2 get() = o3.j_2(info.direction)

        override fun equals(other: Any?): Boolean = other is Anchor && other.info == info
        override fun hashCode(): Int = info.hashCode()
    }
}
