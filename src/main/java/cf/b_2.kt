package cf

/** Shrunk name of kotlin.DeepRecursiveScope. */
typealias b_2 = DeepRecursiveScope<*, *>
