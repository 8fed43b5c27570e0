package a2

import androidx.compose.ui.graphics.Outline

/** Shrunk name of Compose's Outline.Rounded: [e] its rounded rectangle. */
class h0_2(val outline: Outline.Rounded) {
    @JvmField
    val e: z1.d_2 = z1.d_2(outline.roundRect)
}

/** Shrunk name of Compose's Outline.Rectangle. */
class g0_2(val outline: Outline.Rectangle)
