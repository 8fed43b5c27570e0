package app.grid

/** foundation's LazyGridIntervalContent, the grid's items as its DSL built them. */
typealias GridContent = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>
