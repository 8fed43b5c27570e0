@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.dispatch

import androidx.compose.foundation.layout.RowColumnParentData

/**
 * Foundation's internal `RowColumnParentData?.weight` (0 without parent data), which
 * ColumnMeasurePolicy reads: the library's own is out of reach there, as its member `weight` hides it.
 */
internal val RowColumnParentData?.weight: Float get() = this?.weight ?: 0f
