package d3

/** Shrunk name of Compose's TextRange, on its packed value (start in the high 32 bits, end in the low). */
object k0_2 {
    /** getMax */
    @JvmStatic
    fun e(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}
