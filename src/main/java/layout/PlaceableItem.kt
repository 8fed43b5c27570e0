package layout

/** Readable name of Compose's Placeable. */
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
