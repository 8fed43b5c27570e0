package ui

/** Readable stand-in name of Compose's Alignment.Vertical. */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
