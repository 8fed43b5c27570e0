package tracking

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/** One axis's velocity tracker over wheel deltas (ui's VelocityTracker1D of differential data). */
class AxisTracker(kind: Int) {
    private val tracker = VelocityTracker1D(isDataDifferential = true)

    fun addPoint(value: Float, timeMillis: Long) = tracker.addDataPoint(timeMillis, value)

    fun computeVelocity(maximum: Float) = tracker.calculateVelocity(maximum)
}
