@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import h1.privateField

/** Shrunk name of material's ripple StateLayer: [c] its private animatedAlpha. */
class o_2(val layer: Any) {
    val c: Any get() = v.b_2(layer.privateField("animatedAlpha") as Animatable<Any?, AnimationVector>)
}
