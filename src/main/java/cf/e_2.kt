package cf

/** Shrunk name of kotlin.Function, the type of CapturingFunction2's unused constructor slot. */
typealias e_2 = kotlin.Function<*>
