package app.modifier

/** Readable name of Compose's Modifier as this package names it. */
typealias Modifier = androidx.compose.ui.Modifier
