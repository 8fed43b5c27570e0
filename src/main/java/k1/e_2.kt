package k1

/** Shrunk name of the persistent collections' PersistentSet. */
typealias e_2 = Set<Any?>
