package modifiers

/** Readable name of Compose's Modifier. */
typealias Modifier = androidx.compose.ui.Modifier

/** The zIndex modifier's node. */
interface ZIndexNode {
    val zIndex: Float
}
