package geometry

/** Readable name of Compose's geometry Offset. */
typealias Offset = androidx.compose.ui.geometry.Offset
