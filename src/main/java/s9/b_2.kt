package s9

/** Shrunk name of Coil's EventListener. */
typealias b_2 = coil.EventListener
