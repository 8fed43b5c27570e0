@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.SelectionAdjustment

/** Shrunk name of foundation's SelectionAdjustment (internal to foundation). */
class y_2 internal constructor(internal val adjustment: SelectionAdjustment)
