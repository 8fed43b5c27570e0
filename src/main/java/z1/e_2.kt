package z1

import androidx.compose.ui.geometry.Size

/** Shrunk name of Compose's Size statics, sizes packed as two floats in a Long: [c] minDimension. */
object e_2 {
    @JvmStatic
    fun c(size: Long): Float = size(size).minDimension

    /** The Size of a packed value. */
    fun size(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** A Size packed. */
    fun pack(size: Size): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
