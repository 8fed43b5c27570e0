package z1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * Shrunk name of Compose's RoundRect: [e] [f] [g] [h] its top-left, top-right, bottom-right and
 * bottom-left corner radii (packed), [b] its width, [a] its height.
 */
class d_2(val roundRect: RoundRect) {
    constructor(
        left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long,
    ) : this(RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft)))

    @JvmField val e: Long = packed(roundRect.topLeftCornerRadius)
    @JvmField val f: Long = packed(roundRect.topRightCornerRadius)
    @JvmField val g: Long = packed(roundRect.bottomRightCornerRadius)
    @JvmField val h: Long = packed(roundRect.bottomLeftCornerRadius)

    fun b(): Float = roundRect.width

    fun a(): Float = roundRect.height

    private companion object {
        fun radius(packed: Long) = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        fun packed(radius: CornerRadius): Long = (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xffffffffL)
    }
}
