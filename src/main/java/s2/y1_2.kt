@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s2

/** Shrunk name of Compose ui's TailModifierNode (internal to Compose ui), the tail of a node chain. */
internal typealias y1_2 = androidx.compose.ui.node.TailModifierNode
