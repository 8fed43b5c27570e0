package app.alignment

/** Readable name of Compose's AlignmentLine, the key of a layout's alignment-line values. */
typealias Key = androidx.compose.ui.layout.AlignmentLine
