@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

import androidx.compose.ui.graphics.Shadow

/** Shrunk name of Compose's Shadow: [a] its color, [b] its offset (both packed), [c] its blur radius; [Companion.d] None. */
class l0_2(val shadow: Shadow) {
    val a: Long get() = shadow.color.value.toLong()

    val b: Long get() = shadow.offset.packedValue

    val c: Float get() = shadow.blurRadius

    companion object {
        @JvmField
        val d: l0_2 = l0_2(Shadow.None)
    }
}
