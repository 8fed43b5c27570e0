package node

/** Readable name of Compose UI's ContentDrawScope. */
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
