package app.dispatch

/** Shrunk name of foundation's RowScope (the receiver of a Row's content). */
typealias l1_2 = androidx.compose.foundation.layout.RowScope
