@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.getLineHeight

/** Shrunk name of foundation's TextLayoutHelperKt: [w] getLineHeight(layout, offset). */
object a1 {
    @JvmStatic
    fun w(layout: d3.i0_2, offset: Int): Float = layout.result.getLineHeight(offset)
}
