package app.ui

/** R8 outline class: a few lines of plain code that several call sites share. */
object u8_2 {
    /** a + b + c */
    @JvmStatic
    fun c(a: String, b: String, c: String): String = a + b + c
}
