package units

/** Readable name of Compose's IntOffset. */
typealias IntOffset = androidx.compose.ui.unit.IntOffset

/** Readable name of Compose's LayoutDirection. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
