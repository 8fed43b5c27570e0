/*
 * Rounds a packed Offset to a packed IntOffset.
 */
package util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round

/** Offset.round on packed values. */
object Rounding {
    /**
     * For example, Offset(1.4f, 2.6f) becomes IntOffset(1, 3).
     */
    fun round(offset: Long): Long = Offset(offset).round().packedValue
}
