package tf

import kotlin.math.roundToLong

/** Shrunk name of an R8-merged static holder. */
object a_2 {
    /** roundToLong(double) */
    @JvmStatic
    fun E(value: Double): Long = value.roundToLong()
}
