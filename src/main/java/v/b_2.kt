@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of Compose animation's Animatable: [c] its internal AnimationState. */
class b_2(val animatable: Animatable<Any?, AnimationVector>) {
    val c: j_2 get() = j_2(animatable.internalState)

    /** animateTo(targetValue, animationSpec), called from a readable suspend function; a boxed Offset is unboxed */
    suspend fun c(targetValue: Any?, animationSpec: Any?) {
        val target = if (targetValue is z1.b_2) androidx.compose.ui.geometry.Offset(targetValue.a) else targetValue
        animatable.animateTo(target, animationSpec as androidx.compose.animation.core.AnimationSpec<Any?>)
    }

    companion object {
        private val clampToBounds =
            Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java).apply { isAccessible = true }

        /** animateTo$default(animatable, targetValue, animationSpec), with the caller's continuation; [mask] leaves the rest to their defaults */
        @JvmStatic
        fun c(animatable: b_2, targetValue: Any?, animationSpec: Any?, continuation: gf.c_2, mask: Int): Any? = suspend {
            animatable.animatable.animateTo(targetValue, animationSpec as androidx.compose.animation.core.AnimationSpec<Any?>)
        }.startCoroutineUninterceptedOrReturn(continuation)

        /** clampToBounds(value), which Animatable keeps private */
        @JvmStatic
        fun a(animatable: b_2, value: Any?): Any? = clampToBounds.invoke(animatable.animatable, value)
    }
}
