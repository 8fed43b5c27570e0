package df

/** Shrunk name of an R8-merged static holder: [d0] is the stdlib's collectionSizeOrDefault. */
object n_2 {
    @JvmStatic
    fun d0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
