package app.dispatch

/** foundation's RowScope, the receiver of a button's content. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
