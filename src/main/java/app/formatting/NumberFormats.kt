package app.formatting

/** [prefix] + [value] + [suffix] (an R8 outline). */
object NumberFormats {
    @JvmStatic
    fun surround(value: Long, prefix: String, suffix: String): String = prefix + value + suffix
}
