@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p3

import androidx.compose.ui.unit.Velocity

/** Shrunk name of Compose's Velocity, on its packed value. */
object q_2 {
    /** getX */
    @JvmStatic
    fun b(packed: Long): Float = Velocity(packed).x

    /** getY */
    @JvmStatic
    fun c(packed: Long): Float = Velocity(packed).y

    /** toString */
    @JvmStatic
    fun g(packed: Long): String = Velocity(packed).toString()
}
