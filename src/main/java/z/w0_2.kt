@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of foundation's PressGestureScopeImpl (internal to foundation). */
class w0_2 internal constructor(internal val scope: PressGestureScopeImpl) {
    /** reset, with the caller's continuation */
    fun e(continuation: gf.c_2): Any? = suspend { scope.reset() }.startCoroutineUninterceptedOrReturn(continuation)
}
