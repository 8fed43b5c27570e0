/*
 * Static, Java-callable wrappers that pass prefix tests and trimming straight to Kotlin's standard
 * string functions.
 */
package strings

/** Kotlin's StringsKt.startsWith(String, prefix, ignoreCase). */
object StringMatch {
    @JvmStatic
    fun matches(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

/** Kotlin's StringsKt.trim(CharSequence). */
object StringOps {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
