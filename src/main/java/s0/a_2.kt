package s0

import h1.privateCall

/**
 * Shrunk name of foundation's AddTextContextMenuDataComponentsNode (private in the library), as
 * app/upload/ActionDispatcher.kt kind 9 reads it: [w] its builder.
 */
class a_2(val dataNode: Any) : androidx.compose.ui.node.TraversableNode {
    val w: Any? get() = dataNode.privateCall("getBuilder")

    override val traverseKey: Any get() = (dataNode as androidx.compose.ui.node.TraversableNode).traverseKey

    override val node: androidx.compose.ui.Modifier.Node get() = (dataNode as androidx.compose.ui.node.DelegatableNode).node
}
