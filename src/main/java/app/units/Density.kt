package app.units

/** Readable name of Compose's Density. */
typealias Density = androidx.compose.ui.unit.Density
