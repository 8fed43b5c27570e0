package cf

/** Shrunk name of kotlin.Pair: [i] and [j] are first and second. */
typealias k = Pair<*, *>

val k.i: Any? get() = first

val k.j: Any? get() = second
