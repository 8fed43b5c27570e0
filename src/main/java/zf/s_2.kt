package zf

/** Shrunk name of kotlin.text's StringsJVMKt. */
object s_2 {
    /** startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun A(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** repeat(text, count); R8 swapped the arguments. */
    @JvmStatic
    fun w(count: Int, text: String): String = text.repeat(count)
}
