package app.dispatch

/** foundation's ColumnScope, the receiver of a section card's content (UiWidgets.sectionContainer). */
typealias SectionScope = androidx.compose.foundation.layout.ColumnScope
