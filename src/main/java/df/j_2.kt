package df

/** Shrunk name of kotlin.collections' ArrayDeque. */
typealias j_2 = kotlin.collections.ArrayDeque<*>
