package drawscope

/** Readable name of Compose's DrawScope. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
