@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of foundation's UpdatableAnimationState (internal to foundation): [e] its value, [a] animateToZero. */
class f2_2 internal constructor(internal val state: UpdatableAnimationState) {
    var e: Float
        get() = state.value
        set(value) {
            state.value = value
        }

    /** animateToZero(beforeFrame, afterFrame), with the caller's continuation */
    @Suppress("UNCHECKED_CAST")
    fun a(beforeFrame: Any, afterFrame: Any, continuation: gf.c_2): Any? = suspend {
        state.animateToZero(beforeFrame as (Float) -> Unit, afterFrame as () -> Unit)
    }.startCoroutineUninterceptedOrReturn(continuation)
}
