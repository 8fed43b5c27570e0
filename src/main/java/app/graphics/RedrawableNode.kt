package app.graphics

/** Readable name of Compose's DrawModifierNode. */
typealias RedrawableNode = androidx.compose.ui.node.DrawModifierNode
