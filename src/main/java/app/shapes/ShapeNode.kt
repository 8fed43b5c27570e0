package app.shapes

/** Readable name of Compose's CompositionLocalConsumerModifierNode, a node that reads locals. */
typealias ShapeNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
