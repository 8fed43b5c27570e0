package app.text

/** Small label texts that decompiled callers build. */
object Labels {
    /** [prefix], the count, then [suffix]: format(2, " · ", " errors") is " · 2 errors". */
    @JvmStatic
    fun format(count: Long, prefix: String, suffix: String): String = prefix + count + suffix
}
