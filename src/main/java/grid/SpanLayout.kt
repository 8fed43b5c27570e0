package grid

/** foundation's LazyGridSpanLayoutProvider as the grid's measure reads it. */
interface SpanLayout {
    val slotCount: Int

    fun lineConfiguration(line: Int): LineConfiguration

    fun spanOf(index: Int): Int

    /** The first item of a line and the spans (ItemSpan) of its items. */
    interface LineConfiguration {
        val firstItemIndex: Int
        val spans: List<Any?>
    }
}
