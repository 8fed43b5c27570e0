package app.modifier

/** Readable name of Compose's Modifier.Node. */
typealias UiNode = androidx.compose.ui.Modifier.Node
