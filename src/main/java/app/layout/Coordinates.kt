package app.layout

/** Readable name of Compose's LayoutCoordinates. */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
