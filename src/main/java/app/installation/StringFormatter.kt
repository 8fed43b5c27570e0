package app.installation

/** R8's outlined string concatenation: [prefix] followed by [value]. */
object StringFormatter {
    @JvmStatic
    fun format(value: Int, prefix: String): String = prefix + value

    /** [prefix], [value], then [suffix]. */
    @JvmStatic
    fun format(value: String, prefix: String, suffix: String): String = prefix + value + suffix
}
