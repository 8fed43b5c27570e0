package zf

/** Shrunk name of kotlin.text's StringsJVMKt. */
object s_2 {
    /** startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun A(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
