package d3

import androidx.compose.ui.text.TextRange

/** Shrunk name of Compose's TextRange, on its packed value (start in the high 32 bits, end in the low). */
object k0_2 {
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

    /** TextRange(packed), boxed */
    operator fun invoke(packed: Long): TextRange = TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}
