package z1

/** Shrunk name of Compose's Offset, boxed: [a] its packed value. */
class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
