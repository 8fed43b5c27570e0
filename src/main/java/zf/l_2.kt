package zf

/** Shrunk name of kotlin.text's StringsKt. */
object l_2 {
    /** isBlank */
    @JvmStatic
    fun O(text: CharSequence): Boolean = text.isBlank()

    /** isBlank under its readable name. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** trim(CharSequence), under its readable name. */
    @JvmStatic
    fun trim(text: String): CharSequence = (text as CharSequence).trim()

    /** trim(String) as compiled: the trimmed text as a CharSequence. */
    @JvmStatic
    fun e0(text: String): CharSequence = (text as CharSequence).trim()

    /** take(text, n); R8 swapped the arguments. */
    @JvmStatic
    fun d0(n: Int, text: String): String = text.take(n)
}
