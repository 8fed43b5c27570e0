@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package v

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector

/**
 * Shrunk name of Compose animation's AnimationScope: [e] its value, [f] velocityVector, [a] its
 * typeConverter (whose [Converter.b] is convertFromVector), [a] () cancelAnimation.
 */
class h_2(val scope: AnimationScope<Any?, AnimationVector>) {
    @JvmField
    val e = StateSlot({ scope.value }, { scope.value = it })

    val f: AnimationVector get() = scope.velocityVector

    val a: Converter get() = Converter(scope)

    /** cancelAnimation */
    fun a() = scope.cancelAnimation()

    /** The scope's TwoWayConverter: [b] convertFromVector. */
    class Converter(scope: AnimationScope<Any?, AnimationVector>) {
        @JvmField
        val b: (AnimationVector) -> Any? = scope.typeConverter.convertFromVector
    }
}
