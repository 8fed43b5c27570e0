package df

/** Shrunk name of kotlin.collections' list builders. */
object m_2 {
    /** listOf(vararg): a fixed-size list of the elements in order, nulls kept. */
    @JvmStatic
    fun <T> Y(elements: Array<out T>): List<T> = listOf(*elements)
}
