package app.layout

/** foundation layout names as app/compose/ScreenContentLambda.kt calls them. */
typealias RowScope = androidx.compose.foundation.layout.RowScope

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

typealias RowPolicies = layout.RowPolicies
