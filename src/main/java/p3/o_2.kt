@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p3

import androidx.compose.ui.unit.TextUnit

/** Shrunk name of Compose's TextUnit, packed: [c] is Unspecified, [a] equals. */
object o_2 {
    @JvmField
    val c: Long = TextUnit.Unspecified.packedValue

    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
