package s2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Shrunk name of Compose's DrawModifierNode: draw is [k]. */
interface q_2 : DrawModifierNode {
    /** draw */
    fun k(node: k0_2)

    override fun ContentDrawScope.draw() = k(k0_2(this))
}
