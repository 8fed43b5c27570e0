@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package n2

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * Shrunk name of Compose's VelocityTracker: [a] lastMoveEventTimeStamp, [b] and [c] its x and y
 * trackers, which the library keeps private (read through reflection).
 */
class d_2(val tracker: VelocityTracker) {
    var a: Long
        get() = tracker.lastMoveEventTimeStamp
        set(value) {
            tracker.lastMoveEventTimeStamp = value
        }

    val b: c_2 get() = c_2(xTracker.get(tracker) as VelocityTracker1D)

    val c: c_2 get() = c_2(yTracker.get(tracker) as VelocityTracker1D)

    private companion object {
        val xTracker = VelocityTracker::class.java.getDeclaredField("xVelocityTracker").apply { isAccessible = true }
        val yTracker = VelocityTracker::class.java.getDeclaredField("yVelocityTracker").apply { isAccessible = true }
    }
}
