package i3

import androidx.compose.ui.text.input.OffsetMapping

/** Shrunk name of Compose's OffsetMapping. */
class p_2(val mapping: OffsetMapping) {
    /** originalToTransformed */
    fun u(offset: Int): Int = mapping.originalToTransformed(offset)
}
