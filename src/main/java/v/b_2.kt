@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

/** Shrunk name of Compose animation's Animatable: [c] its internal AnimationState. */
class b_2(val animatable: Animatable<Any?, AnimationVector>) {
    val c: j_2 get() = j_2(animatable.internalState)

    companion object {
        private val clampToBounds =
            Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java).apply { isAccessible = true }

        /** clampToBounds(value), which Animatable keeps private */
        @JvmStatic
        fun a(animatable: b_2, value: Any?): Any? = clampToBounds.invoke(animatable.animatable, value)
    }
}
