package app.dispatch

/** Shrunk name of foundation's ColumnScope (the receiver of a Column's content). */
typealias u_2 = androidx.compose.foundation.layout.ColumnScope
