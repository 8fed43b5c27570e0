package v0

/** R8 static-merged holder; [d] is the standard library's checkRadix. */
object t_2 {
    /** checkRadix: [radix] when it is 2 to 36, else an IllegalArgumentException. */
    @JvmStatic
    fun d(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
