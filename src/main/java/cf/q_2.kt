package cf

/** Shrunk name of kotlin.Triple: [i], [j], [k] are first, second and third. */
class q_2(val triple: Triple<*, *, *>) {
    val i: Any? get() = triple.first
    val j: Any? get() = triple.second
    val k: Any? get() = triple.third
}
