package app.units

/** A size packed as two 32-bit halves, width high and height low. */
class PackedSize(val packed: Long) {
    companion object {
        /** Whether two packed sizes are the same. */
        fun sameSize(a: Long, b: Long): Boolean = a == b
    }
}
