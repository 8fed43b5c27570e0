package app.concurrency

/** The ids list that the API's bulk calls take, made from one id. */
object IdParser {
    fun parse(id: String): List<String> = listOf(id)
}
