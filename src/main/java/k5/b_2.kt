package k5

/** Shrunk name of Glance's BackgroundModifier.Color. */
typealias b_2 = androidx.glance.BackgroundModifier.Color
