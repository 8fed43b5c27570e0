package app.gardevel.ui

/** The class ComposeUtils that callers name: an R8 holder of static functions (kotlin.ranges). */
object ComposeUtils {
    /** value.coerceIn(min, max) */
    @JvmStatic
    fun coerceInDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** value.coerceIn(min, max) */
    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
