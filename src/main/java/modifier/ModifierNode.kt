package modifier

/** Readable name of Compose's Modifier.Node. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
