package d0

/** Shrunk name of foundation's ColumnScope (ColumnScopeInstance). */
typealias u_2 = androidx.compose.foundation.layout.ColumnScope
