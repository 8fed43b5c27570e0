package n2

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Shrunk name of Compose's VelocityTracker1D: [b] calculateVelocity(maximumVelocity); [d] its
 * samples and [e] its index, which the library keeps private (read and written through
 * reflection).
 */
class c_2(val tracker: VelocityTracker1D) {
    /** calculateVelocity(maximumVelocity) */
    fun b(maximumVelocity: Float): Float = tracker.calculateVelocity(maximumVelocity)

    @Suppress("UNCHECKED_CAST")
    val d: Array<Any?> get() = samples.get(tracker) as Array<Any?>

    var e: Int
        get() = index.getInt(tracker)
        set(value) = index.setInt(tracker, value)

    private companion object {
        val samples = VelocityTracker1D::class.java.getDeclaredField("samples").apply { isAccessible = true }
        val index = VelocityTracker1D::class.java.getDeclaredField("index").apply { isAccessible = true }
    }
}
