package a2

import androidx.compose.ui.graphics.Color

/** Shrunk name of Compose's Color, boxed: [a] its packed value. */
class u_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is u_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** Unspecified, packed */
        @JvmField
        val g: Long = Color.Unspecified.value.toLong()

        /** equals of two packed colors */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second

        /** Black, packed */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** copy(alpha = [alpha]) */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** getAlpha */
        @JvmStatic
        fun d(color: Long): Float = Color(color.toULong()).alpha
    }
}
