package app.ui

/** R8 outline class: a few lines of plain code that several call sites share. */
object u8_2 {
    /** a + b + c */
    @JvmStatic
    fun c(a: String, b: String, c: String): String = a + b + c

    /** The when-mapping of a SnackbarDuration: its ordinal (Short 0, Long 1, Indefinite 2). */
    @JvmStatic
    fun d(duration: Any?): Int = (duration as androidx.compose.material3.SnackbarDuration).ordinal
}
