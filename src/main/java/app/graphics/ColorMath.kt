package app.graphics

/** Readable name of Compose's Outline, the type of the layer's outline field. */
typealias ColorMath = androidx.compose.ui.graphics.Outline
