package app.concurrency

/** The ids list that the API's bulk calls take, made from one id. */
object IdParser {
    fun parse(id: String): List<String> = listOf(id)

    /** An immutable list of the one [item]. */
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)
}
