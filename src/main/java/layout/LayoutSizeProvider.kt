package layout

/** Readable name of Compose's LayoutCoordinates, wrapped as `q2.x_2` (its `size()` is in app/font/FontResolverJoins.kt). */
typealias LayoutSizeProvider = q2.x_2
