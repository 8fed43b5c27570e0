package ea

/** Shrunk name of Coil's Precision. */
typealias d_2 = coil.size.Precision
