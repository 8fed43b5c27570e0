@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v

import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState

/** Shrunk name of a merged Compose animation-core facade (SuspendAnimationKt and others). */
object c_2 {
    /** updateState(scope, state) */
    @JvmStatic
    fun r(scope: h_2, state: j_2) = scope.scope.updateState(state.state)

    /** durationScale(context) */
    @JvmStatic
    fun n(context: kotlin.coroutines.CoroutineContext) = context.durationScale
}
