package app.rounding

import kotlin.math.roundToInt

/** Offset.round: each float half of a packed offset rounded to an int half. */
object Rounding {
    fun round(offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()).roundToInt()
        val y = Float.fromBits(offset.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
