package outline

/** R8 outlines: one step of a 31-based hash. */
object Outlines {
    @JvmStatic
    fun mixHash(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}
