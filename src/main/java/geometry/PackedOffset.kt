package geometry

/** Readable name of Compose's Offset, boxed as `z1.b_2` (its `packed` is in app/font/FontResolverJoins.kt). */
typealias PackedOffset = z1.b_2
