package app.concurrency

/** The ids list that the API's bulk calls take, made from one id. */
object IdParser {
    fun parse(id: String): List<String> = listOf(id)

    /** An immutable list of the one [item]. */
    fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)

    /** listOf(one day), under the name PlaceholderContent gives it: a day chip's label is [app.gardevel.ui.ScheduleScreens.describeDays] of it. */
    @JvmStatic
    fun stringResource(day: Int): List<Int> = listOf(day)
}
