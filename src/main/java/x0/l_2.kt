@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.geometry.Offset

/** Shrunk name of foundation's MouseSelectionObserver (internal to foundation). */
class l_2 internal constructor(internal val observer: MouseSelectionObserver) {
    /** onDrag(dragPosition, adjustment) */
    fun e(position: Long, adjustment: y_2): Boolean = observer.onDrag(Offset(position), adjustment.adjustment)
}
