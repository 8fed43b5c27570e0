package ea

/** Shrunk name of Coil's Scale. */
typealias f_2 = coil.size.Scale
