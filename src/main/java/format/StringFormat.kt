package format

/** A string template R8 outlined: [prefix], the value, [suffix]. */
object StringFormat {
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
