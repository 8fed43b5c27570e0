package app.concat

/** String concatenation (an R8 outline). */
object Concat {
    @JvmStatic
    fun of(first: String?, second: String?): String = first + second
}
