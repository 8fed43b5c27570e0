package app.concurrency

/** Shrunk name of kotlin.collections' list builders (the twin of rc.b_2's). */
object b_2 {
    /** listOf(element): a one-element list. */
    @JvmStatic
    fun <T> N(element: T): List<T> = listOf(element)
}
