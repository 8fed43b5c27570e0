package h6

/** Shrunk name of media3's Assertions: [i] is checkState. */
object a_2 {
    @JvmStatic
    fun i(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
