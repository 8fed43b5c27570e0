@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of foundation's BorderModifierNode as its draw-with-cache lambda
 * (app/upload/ActionDispatcher.kt kind 16) reads it: [y] its private borderCache, [z] width (in
 * dp), [A] brush, [B] shape.
 */
class o_2 internal constructor(internal val node: BorderModifierNode) {
    var y: l_2?
        get() = node.privateField("borderCache")?.let { l_2(it) }
        set(value) = node.setPrivateField("borderCache", value?.cache)

    val z: Float get() = node.width.value

    val A: a2.q_2 get() = a2.q_2(node.brush)

    val B: ShapeJoin get() = ShapeJoin(node.shape)

    /** The Shape: [a] createOutline(size, layoutDirection, density), its outline wrapped by kind. */
    class ShapeJoin(val shape: Shape) {
        fun a(size: Long, layoutDirection: LayoutDirection, density: x1.c_2): Any =
            when (val outline = shape.createOutline(z1.e_2.size(size), layoutDirection, density)) {
                is Outline.Generic -> a2.f0_2(outline)
                is Outline.Rounded -> a2.h0_2(outline)
                is Outline.Rectangle -> a2.g0_2(outline)
            }
    }
}
