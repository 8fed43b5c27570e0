package p3

/** Shrunk name of Compose's Dp statics: [a] equals of two unboxed values. */
object f_2 {
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = java.lang.Float.compare(first, second) == 0
}
