package d3

import androidx.compose.ui.text.TextRange

/**
 * Shrunk name of Compose's TextRange, boxed: [a] its packed value (start in the high 32 bits, end
 * in the low); the companion's statics work on the packed value.
 */
class k0_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is k0_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** Zero, packed */
        @JvmField
        val b: Long = 0L

        /** getCollapsed */
        @JvmStatic
        fun c(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xffffffffL).toInt()

        /** getMin */
        @JvmStatic
        fun f(packed: Long): Int = minOf((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

        /** getMax */
        @JvmStatic
        fun e(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

        /** getLength */
        @JvmStatic
        fun d(packed: Long): Int = TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt()).length
    }
}
