@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import q2.m0_2
import q2.o0_2
import q2.p0_2

/**
 * Shrunk name of Compose's LayoutModifierNode: measure is [e]; [C], [H], [O] and [e0] are the
 * min/max intrinsic widths and heights (taken in the interface's order: the callers only hand
 * them on).
 */
interface z_2 : LayoutModifierNode {
    fun e(scope: p0_2, measurable: m0_2, constraints: Long): o0_2

    /** minIntrinsicWidth */
    fun C(scope: q0_2, measurable: m0_2, value: Int): Int

    /** minIntrinsicHeight */
    fun H(scope: q0_2, measurable: m0_2, value: Int): Int

    /** maxIntrinsicWidth */
    fun O(scope: q0_2, measurable: m0_2, value: Int): Int

    /** maxIntrinsicHeight */
    fun e0(scope: q0_2, measurable: m0_2, value: Int): Int

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        e(p0_2(this), m0_2(measurable), constraints.value).result

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        C(q0_2(this), m0_2(measurable), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        H(q0_2(this), m0_2(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        O(q0_2(this), m0_2(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        e0(q0_2(this), m0_2(measurable), width)
}
