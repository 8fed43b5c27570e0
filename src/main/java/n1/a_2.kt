package n1

/** Shrunk name of a persistent ordered set's Links: [a] the previous element, [b] the next. */
class a_2(@JvmField val a: Any?, @JvmField val b: Any?)
