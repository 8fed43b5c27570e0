package ui

/** Readable stand-in name of Compose's Modifier, as a modifier factory lambda receives it. */
typealias ModifierChain = androidx.compose.ui.Modifier
