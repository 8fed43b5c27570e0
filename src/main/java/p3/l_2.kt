package p3

/** Shrunk name of Compose's IntSize, packed: [a] is equals. */
object l_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
