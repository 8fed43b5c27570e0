package z

/**
 * Shrunk name of foundation's MouseWheelScrollableKt constants (private there, read by reflection),
 * in dp: [a] AnimationThreshold, [b] AnimationSpeed.
 */
object n0_2 {
    private val holder = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt")

    @JvmField
    val a: Float = holder.getDeclaredField("AnimationThreshold").apply { isAccessible = true }.getFloat(null)

    @JvmField
    val b: Float = holder.getDeclaredField("AnimationSpeed").apply { isAccessible = true }.getFloat(null)

    /** isLowScrollingDelta(delta) */
    @JvmStatic
    fun a(delta: Float): Boolean = holder.getMethod("access\$isLowScrollingDelta", Float::class.javaPrimitiveType).invoke(null, delta) as Boolean
}
