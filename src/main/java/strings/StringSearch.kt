package strings

/** kotlin.text's StringsKt under the name PagesSection2 calls (shrunk, `zf.l_2`). */
object StringSearch {
    /** take(text, n), its arguments swapped as in `zf.l_2.d0`. */
    @JvmStatic
    fun shorten(n: Int, text: String): String = zf.l_2.d0(n, text)
}
