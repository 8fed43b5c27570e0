@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.SelectionAdjustment

/** Shrunk name of foundation's SelectionAdjustment.Companion: [e] Word. */
object z_2 {
    @JvmField
    val e = y_2(SelectionAdjustment.Word)
}
