package drawing

/** Readable name of Compose's Painter. */
typealias Painter = androidx.compose.ui.graphics.painter.Painter
