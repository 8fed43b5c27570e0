package app.gardevel.ui

/** Shrunk name of kotlin.ranges' RangesKt. */
object h_2 {
    /** value.coerceIn(minimum, maximum) */
    @JvmStatic
    fun e(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
