@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s2

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration

/** R8 static-merged holder: DelegatableNodeKt and others. */
object f_2 {
    /** requireLayoutNode(node) */
    @JvmStatic
    fun x(node: DelegatableNode): Node = Node(node.requireLayoutNode())

    /** A LayoutNode (internal to Compose ui): [H] its viewConfiguration. */
    class Node internal constructor(internal val node: LayoutNode) {
        val H: Configuration get() = Configuration(node.viewConfiguration)
    }

    /** A ViewConfiguration: [a] maximumFlingVelocity. */
    class Configuration(val configuration: ViewConfiguration) {
        fun a(): Float = configuration.maximumFlingVelocity
    }
}
