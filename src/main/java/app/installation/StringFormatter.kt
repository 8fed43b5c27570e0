package app.installation

/** R8's outlined string concatenation: [prefix] followed by [value]. */
object StringFormatter {
    @JvmStatic
    fun format(value: Int, prefix: String): String = prefix + value
}
