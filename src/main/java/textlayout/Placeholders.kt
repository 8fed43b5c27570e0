package textlayout

/** The text layout's inline placeholders, measured: each a (placeable, offset provider) pair. */
object Placeholders {
    /** The measured placeholders of [items], or null when there are none. */
    fun measure(items: List<*>, resultProvider: () -> Unit): List<Any?>? =
        items.filterIsInstance<Pair<*, *>>().ifEmpty { null }
}
