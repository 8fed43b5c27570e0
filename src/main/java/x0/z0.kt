@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.collection.LongObjectMap
import androidx.collection.emptyLongObjectMap
import androidx.compose.foundation.text.selection.Selection

/**
 * Shrunk name of foundation's SelectionRegistrarImpl, as its callers use it (text/layout's
 * SelectableStaticText and TextDragHandler): they write and read its fields directly, which the
 * library keeps private, so it can't hand on to the library's class. [a] sorted, [e] the position
 * change callback, [f] the selection start callback, [h] the selection end callback, [b]
 * notifySelectionUpdate; [subselections] is what `b1.a` (hasSelection) reads.
 */
class z0 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var e: d0_2? = null

    @JvmField
    var f: l3.c_2? = null

    @JvmField
    var h: e0_2? = null

    /** onSelectionUpdateCallback: (isInTouchMode, coordinates, newPosition, previousPosition, isStartHandle, adjustment) */
    var updateCallback: ((Boolean, q2.x_2, Long, Long, Boolean, y_2) -> Boolean)? = null

    internal var subselections: LongObjectMap<Selection> = emptyLongObjectMap()

    /** notifySelectionUpdate(coordinates, newPosition, previousPosition, isStartHandle = false, adjustment, isInTouchMode) */
    fun b(coordinates: q2.x_2, newPosition: Long, previousPosition: Long, adjustment: y_2, isInTouchMode: Boolean): Boolean =
        updateCallback?.invoke(isInTouchMode, coordinates, newPosition, previousPosition, false, adjustment) ?: true
}
