package c1

import androidx.compose.foundation.interaction.InteractionSource
import h1.privateField

/** Shrunk name of material's ripple node (RippleNode, its Android node merged in): [w] its interactionSource. */
class b_2(val node: Any) {
    val w: b0.k get() = b0.k(node.privateField("interactionSource") as InteractionSource)
}
