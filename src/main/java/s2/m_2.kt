package s2

/** Shrunk name of Compose ui's DelegatableNode. */
typealias m_2 = androidx.compose.ui.node.DelegatableNode
