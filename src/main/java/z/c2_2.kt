package z

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import m2.g0_2
import m2.r_2

/** Shrunk name of foundation's TapGestureDetectorKt. */
object c2_2 {
    /** waitForUpOrCancellation */
    @JvmStatic
    suspend fun i(scope: g0_2, pass: PointerEventPass): r_2? = scope.waitForUpOrCancellation(pass)?.let(::r_2)

    /**
     * detectTapGestures$default(scope, onDoubleTap, onLongPress, onPress, onTap) as R8 kept it:
     * [mask] 7 leaves onDoubleTap, onLongPress and onPress to their defaults; [onTap] gets the
     * tap's Offset.
     */
    @JvmStatic
    fun e(scope: PointerInputScope, unused: Any?, onTap: rf.c_2?, continuation: gf.c_2, mask: Int): Any? = suspend {
        scope.detectTapGestures(onTap = onTap?.let { tap -> { offset: Offset -> tap.invoke(offset); Unit } })
    }.startCoroutineUninterceptedOrReturn(continuation)
}
