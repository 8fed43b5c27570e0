@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Foundation's ColumnMeasurePolicy placement block, with its private getCrossAxisPosition: each
 * child goes at its top offset, across by its own cross-axis alignment or else the column's.
 */
internal class ColumnPlacementBlock(
    private val placeables: Array<Placeable?>,
    private val policy: ColumnMeasurePolicy,
    private val crossAxisLayoutSize: Int,
    private val measureScope: MeasureScope,
    private val mainAxisPositions: IntArray,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeables.forEachIndexed { i, placeable ->
            val free = crossAxisLayoutSize - placeable!!.width
            val direction = measureScope.layoutDirection
            val x = placeable.rowColumnParentData?.crossAxisAlignment?.align(free, direction, placeable, 0)
                ?: policy.horizontalAlignment.align(0, free, direction)
            with(scope) { placeable.place(x, mainAxisPositions[i]) }
        }
    }
}
