package app.text

/** An R8 outline of string building. */
object TextJoins {
    /** Appends [value] and then [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun join(value: Long, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()
}
