package app.format

/** app.util.BulletFormatter's string concatenation (an R8 outline), under the package ChipContent names. */
object BulletFormatter {
    @JvmStatic
    fun concat(first: String, second: Any?): String = app.util.BulletFormatter.concat(first, second)
}
