package h6

/** Shrunk name of media3's Assertions: [i] is checkState, [c] checkArgument; R8 merged media3's Log into it: [r] is Log.i. */
object a_2 {
    @JvmStatic
    fun i(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)

    @JvmStatic
    fun c(expression: Boolean) = androidx.media3.common.util.Assertions.checkArgument(expression)

    @JvmStatic
    fun r(tag: String, message: String) = androidx.media3.common.util.Log.i(tag, message)
}
