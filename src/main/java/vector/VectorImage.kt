package vector

/** Readable stand-in name of Compose's ImageVector. */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
