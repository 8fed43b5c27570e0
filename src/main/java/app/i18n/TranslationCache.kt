package app.i18n

/** Access-ordered memo of translated strings that drops the least recently used beyond [maxEntries]. */
class TranslationCache(private val maxEntries: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<String, String>(maxEntries, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean = size > maxEntries
}
