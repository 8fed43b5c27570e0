@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.SelectableInfo

/** Shrunk name of foundation's SelectableInfo: [f] its text layout result. */
class u_2 internal constructor(internal val info: SelectableInfo) {
    val f: d3.i0_2 get() = d3.i0_2(info.textLayoutResult)

    override fun equals(other: Any?): Boolean = other is u_2 && other.info == info
    override fun hashCode(): Int = info.hashCode()
}
