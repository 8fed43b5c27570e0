package z1

/** Shrunk name of Compose's Offset, boxed: [a] its packed value. */
class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** times(operand), on and to packed offsets */
        @JvmStatic
        fun h(operand: Float, offset: Long): Long = pack(x(offset) * operand, y(offset) * operand)

        /** plus(other), on packed offsets */
        @JvmStatic
        fun g(offset: Long, other: Long): Long = pack(x(offset) + x(other), y(offset) + y(other))

        /** copy(x, y) as copy$default calls it (R8 left one value for both): mask bit 1 keeps x, bit 2 keeps y. */
        @JvmStatic
        fun a(offset: Long, value: Float, mask: Int): Long =
            pack(if (mask and 1 != 0) x(offset) else value, if (mask and 2 != 0) y(offset) else value)

        /** equals(a, b) on packed offsets */
        @JvmStatic
        fun b(a: Long, b: Long): Boolean = a == b

        /** minus(a, b), on and to packed offsets */
        @JvmStatic
        fun f(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))

        private fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        private fun y(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
