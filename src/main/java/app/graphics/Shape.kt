package app.graphics

/** Readable name of Compose's Shape. */
typealias Shape = androidx.compose.ui.graphics.Shape
