package df

/** Shrunk name of kotlin.collections.MapsKt. */
object c0_2 {
    /** mapOf(vararg pairs) */
    @JvmStatic
    fun <K, V> U(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
