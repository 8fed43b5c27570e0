@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState

/** Shrunk name of a merged Compose animation-core facade (SuspendAnimationKt and others). */
object c_2 {
    /** Float.VectorConverter, as the animation scope's [h_2.Converter] is read: [FloatConverter.b] convertFromVector */
    @JvmField
    val j = FloatConverter

    object FloatConverter {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val b: (AnimationVector) -> Any? =
            Float.VectorConverter.convertFromVector as (AnimationVector) -> Any?
    }

    /** updateState(scope, state) */
    @JvmStatic
    fun r(scope: h_2, state: j_2) = scope.scope.updateState(state.state)

    /** durationScale(context) */
    @JvmStatic
    fun n(context: kotlin.coroutines.CoroutineContext) = context.durationScale
}
