package df

/** Shrunk name of kotlin.collections.ArrayDeque (EntryCallback holds navigation's saved back stack entry states in it). */
typealias j_2 = ArrayDeque<Any?>
