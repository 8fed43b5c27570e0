package v8

import h1.staticCall

/**
 * R8-merged statics: [k] foundation's border shrink(cornerRadius, value) (private in BorderKt), radii
 * packed; [f] Compose's Rect(offset, size), both packed as Offset and Size pack them.
 */
object i_2 {
    @JvmStatic
    fun k(value: Float, cornerRadius: Long): Long =
        staticCall("androidx.compose.foundation.BorderKt", "shrink-Kibmq7A", cornerRadius, value) as Long

    @JvmStatic
    fun f(offset: Long, size: Long): z1.c_2 = z1.c_2(
        androidx.compose.ui.geometry.Rect(
            androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())),
            z1.e_2.size(size),
        )
    )
}
