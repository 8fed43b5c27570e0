package s2

/** Shrunk name of Compose's TraversableNode. */
typealias b2_2 = androidx.compose.ui.node.TraversableNode
