package s2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/** Shrunk name of Compose's GlobalPositionAwareModifierNode: onGloballyPositioned is [s0]. */
interface r_2 : GlobalPositionAwareModifierNode {
    /** onGloballyPositioned */
    fun s0(coordinates: f1_2)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = s0(f1_2(coordinates))
}
