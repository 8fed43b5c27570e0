package v8

import h1.staticCall

/** R8-merged statics: [k] foundation's border shrink(cornerRadius, value) (private in BorderKt), radii packed. */
object i_2 {
    @JvmStatic
    fun k(value: Float, cornerRadius: Long): Long =
        staticCall("androidx.compose.foundation.BorderKt", "shrink-Kibmq7A", cornerRadius, value) as Long
}
