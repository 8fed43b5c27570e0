package app.util

/** The string concatenation outline (R8's StringBuilder outline) under the name ScreenContents gives it. */
object BulletFormatter {
    /** first + second */
    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second
}
