package wd

/** R8 outline: c concatenates two strings. */
object d_2 {
    @JvmStatic
    fun c(first: String, second: String): String = first + second
}
