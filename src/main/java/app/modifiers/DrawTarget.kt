package app.modifiers

/** Readable name of Compose's DrawScope. */
typealias DrawTarget = androidx.compose.ui.graphics.drawscope.DrawScope
