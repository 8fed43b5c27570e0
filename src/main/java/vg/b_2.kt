package vg

import okhttp3.internal.parseHexDigit

/** Shrunk name of OkHttp's internal Util: [p] parseHexDigit (-1 for a non-hex character). */
object b_2 {
    @JvmStatic
    fun p(c: Char): Int = c.parseHexDigit()
}
