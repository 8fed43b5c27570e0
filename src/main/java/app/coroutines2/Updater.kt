package app.coroutines2

/** R8 outlines: one step of a 31-based hash. */
object Updater {
    @JvmStatic
    fun mixHash(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor
}
