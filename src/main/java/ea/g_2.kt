package ea

/** Shrunk name of Coil's Size. */
typealias g_2 = coil.size.Size
