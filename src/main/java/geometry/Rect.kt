package geometry

/** Readable name of Compose's geometry Rect. */
typealias Rect = androidx.compose.ui.geometry.Rect
