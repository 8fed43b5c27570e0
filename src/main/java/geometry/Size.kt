package geometry

/** Readable name of Compose's geometry Size. */
typealias Size = androidx.compose.ui.geometry.Size
