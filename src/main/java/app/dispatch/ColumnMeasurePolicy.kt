/*
 * Measures and places children in a vertical stack by supplying column-specific answers to the
 * foundation library's shared row/column measuring, with height as the main axis and width as the
 * cross axis. measure hands the constraints to the shared measure function, and the
 * RowColumnMeasurePolicy overrides supply child constraints, vertical positions, final placement
 * and which side of a placeable counts as main or cross. The four intrinsic methods work on their
 * own, splitting height between fixed children and children with a positive weight. The file-level
 * suppression gives access to RowColumnMeasurePolicy, rowColumnParentData and measure, which the
 * library keeps internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowColumnMeasurePolicy
import androidx.compose.foundation.layout.measure
import androidx.compose.foundation.layout.rowColumnParentData
import androidx.compose.foundation.layout.weight
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy of a column: the main axis is vertical, weighted children share the
 * height that the fixed-size children leave free.
 */
internal class ColumnMeasurePolicy(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: BiasAlignment.Horizontal) : MeasurePolicy, RowColumnMeasurePolicy {
    /**
     * Fixed children add their heights; the weighted part is sized so each weighted child gets at
     * least its own intrinsic height, by taking the largest height per unit weight and multiplying
     * back by the total weight. With spacing 8, a fixed child of 20 and weighted children (weight
     * 1, height 30) and (weight 2, height 40): per-unit height max(30, 20) = 30, times 3 = 90,
     * total 2 × 8 + 20 + 90 = 126. Children with a negative weight count in neither sum.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val vSpacing = verticalArrangement.spacing.roundToPx()
        // Returning here keeps the spacing product below from going negative when there are no
        // children.
        if (measurables.isEmpty()) {
            return 0
        }
        var height = 0
        var fixedFlex = 0
        var totalWeight = 0f
        for (measurable in measurables) {
            val weight = measurable.rowColumnParentData.weight
            val childHeight = measurable.minIntrinsicHeight(width)
            if (weight == 0.0f) {
                fixedFlex += childHeight
            } else if (weight > 0.0f) {
                totalWeight += weight
                height = maxOf(height, Math.round(childHeight / weight))
            }
        }
        return ((measurables.size - 1) * vSpacing) + fixedFlex + Math.round(height * totalWeight)
    }

    override fun equals(obj: Any?): Boolean {
        if (this !== obj) {
            // Policies are equal when both the arrangement and the alignment compare equal.
            return (obj is ColumnMeasurePolicy) && this.verticalArrangement == obj.verticalArrangement && this.horizontalAlignment == obj.horizontalAlignment
        }
        return true
    }

    /**
     * A column's cross axis is horizontal, so the shared code reads the width here and the height
     * in mainAxisSize.
     */
    override fun Placeable.crossAxisSize(): Int {
        return width
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val minHeight = constraints.minHeight
        val minWidth = constraints.minWidth
        val maxHeight = constraints.maxHeight
        val maxWidth = constraints.maxWidth
        val vSpacing = verticalArrangement.spacing.roundToPx()
        // Heights go into the main-axis slots and widths into the cross-axis slots; the placeable
        // array starts empty with one entry per child, and all children, index 0 up to size, are
        // measured.
        return measure(minHeight, minWidth, maxHeight, maxWidth, vSpacing, this, measurables, arrayOfNulls(measurables.size), 0, measurables.size, null, 0)
    }

    override fun placeHelper(placeables: Array<Placeable?>, measureScope: MeasureScope, beforeCrossAxisAlignmentLine: Int, mainAxisPositions: IntArray, mainAxisLayoutSize: Int, crossAxisLayoutSize: Int, crossAxisOffset: IntArray?, currentLineIndex: Int, startIndex: Int, endIndex: Int): MeasureResult {
        // layout takes the width first, so the cross-axis size becomes the width and the main-axis
        // size the height; ColumnPlacementBlock receives the placeables and their vertical
        // positions.
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, emptyMap(), ColumnPlacementBlock(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions))
    }

    /**
     * Child constraints keep the main-axis bounds as the height range but drop the cross-axis
     * minimum to 0, so a child may be narrower than the column yet never wider than crossAxisMax;
     * fitPrioritizingHeight keeps the height bounds first when all four values cannot be stored in
     * one Constraints.
     */
    override fun createConstraints(mainAxisMin: Int, crossAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Constraints {
        return if (isPrioritizing) {
            Constraints.fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax)
        } else {
            Constraints(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
    }

    /**
     * Same weighting as minIntrinsicHeight, using each child's maximum intrinsic height.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val vSpacing = verticalArrangement.spacing.roundToPx()
        if (measurables.isEmpty()) {
            return 0
        }
        var height = 0
        var fixedFlex = 0
        var totalWeight = 0f
        for (measurable in measurables) {
            val weight = measurable.rowColumnParentData.weight
            val childHeight = measurable.maxIntrinsicHeight(width)
            if (weight == 0.0f) {
                fixedFlex += childHeight
            } else if (weight > 0.0f) {
                totalWeight += weight
                height = maxOf(height, Math.round(childHeight / weight))
            }
        }
        return ((measurables.size - 1) * vSpacing) + fixedFlex + Math.round(height * totalWeight)
    }

    /**
     * Finds the height each child would get, then asks for its width at that height. Spacing is
     * taken first, capped at height; each fixed child then takes its maximum intrinsic height
     * capped by what is left, so remaining never exceeds height, and the rest is split by weight.
     * With height 100, spacing 10 and children fixed (max height 30), weight 1 and weight 3:
     * remaining goes 20 then 50, unit height round(50 / 4) = 13, so the weighted children are
     * asked at 13 and 39.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        val vSpacing = verticalArrangement.spacing.roundToPx()
        if (measurables.isEmpty()) {
            return 0
        }
        var remaining = minOf((measurables.size - 1) * vSpacing, height)
        var width = 0
        var totalWeight = 0f
        for (measurable in measurables) {
            val weight = measurable.rowColumnParentData.weight
            if (weight == 0.0f) {
                // An unbounded height stays unbounded rather than being reduced from
                // Integer.MAX_VALUE.
                val avail = if (height == Integer.MAX_VALUE) {
                    Integer.MAX_VALUE
                } else {
                    height - remaining
                }
                val childH = minOf(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), avail)
                remaining += childH
                width = maxOf(width, measurable.minIntrinsicWidth(childH))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        // With no weighted children the unit height is never used; an unbounded height gives every
        // weighted child an unbounded height too.
        val unitHeight = if (totalWeight == 0f) {
            0
        } else if (height == Integer.MAX_VALUE) {
            Integer.MAX_VALUE
        } else {
            Math.round(maxOf(height - remaining, 0) / totalWeight)
        }
        for (measurable in measurables) {
            val weight = measurable.rowColumnParentData.weight
            if (weight > 0.0f) {
                // childWidthHint is the height handed to the child's minIntrinsicWidth.
                val childWidthHint = if (unitHeight == Integer.MAX_VALUE) {
                    Integer.MAX_VALUE
                } else {
                    Math.round(unitHeight * weight)
                }
                width = maxOf(width, measurable.minIntrinsicWidth(childWidthHint))
            }
        }
        return width
    }

    /**
     * arrange needs a Density receiver, which the measure scope supplies; it fills
     * mainAxisPositions with each child's top from the children's heights and the layout height.
     */
    override fun populateMainAxisPositions(mainAxisLayoutSize: Int, childrenMainAxisSize: IntArray, mainAxisPositions: IntArray, measureScope: MeasureScope) {
        with(this.verticalArrangement) {
            measureScope.arrange(mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)
        }
    }

    override fun hashCode(): Int {
        // Built from the same two fields that equals compares, the alignment through its bias.
        return java.lang.Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31)
    }

    override fun Placeable.mainAxisSize(): Int {
        return height
    }

    override fun toString(): String {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")"
    }

    /**
     * Mirrors minIntrinsicWidth but asks each child for its maximum intrinsic width; fixed
     * children are still given their maximum intrinsic height capped by the height left.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        val vSpacing = verticalArrangement.spacing.roundToPx()
        if (measurables.isEmpty()) {
            return 0
        }
        var remaining = minOf((measurables.size - 1) * vSpacing, height)
        var width = 0
        var totalWeight = 0f
        for (measurable in measurables) {
            val weight = measurable.rowColumnParentData.weight
            if (weight == 0.0f) {
                val avail = if (height == Integer.MAX_VALUE) {
                    Integer.MAX_VALUE
                } else {
                    height - remaining
                }
                val childH = minOf(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), avail)
                remaining += childH
                width = maxOf(width, measurable.maxIntrinsicWidth(childH))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        val unitHeight = if (totalWeight == 0f) {
            0
        } else if (height == Integer.MAX_VALUE) {
            Integer.MAX_VALUE
        } else {
            Math.round(maxOf(height - remaining, 0) / totalWeight)
        }
        for (measurable in measurables) {
            val weight = measurable.rowColumnParentData.weight
            if (weight > 0.0f) {
                val childWidthHint = if (unitHeight == Integer.MAX_VALUE) {
                    Integer.MAX_VALUE
                } else {
                    Math.round(unitHeight * weight)
                }
                width = maxOf(width, measurable.maxIntrinsicWidth(childWidthHint))
            }
        }
        return width
    }
}
