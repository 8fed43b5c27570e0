package z1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Shrunk name of Compose's Rect. */
class c_2(val rect: Rect) {
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(Rect(left, top, right, bottom))

    /** left, top, right, bottom */
    @JvmField val a: Float = rect.left
    @JvmField val b: Float = rect.top
    @JvmField val c: Float = rect.right
    @JvmField val d: Float = rect.bottom

    /** intersect */
    fun e(other: c_2): c_2 = c_2(rect.intersect(other.rect))

    /** translate(offset), the offset packed as Offset packs it */
    fun i(offset: Long): c_2 =
        c_2(rect.translate(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))))

    override fun equals(other: Any?): Boolean = other is c_2 && other.rect == rect
    override fun hashCode(): Int = rect.hashCode()
}
