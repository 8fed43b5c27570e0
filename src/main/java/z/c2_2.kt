package z

import androidx.compose.ui.input.pointer.PointerEventPass
import m2.g0_2
import m2.r_2

/** Shrunk name of foundation's TapGestureDetectorKt. */
object c2_2 {
    /** waitForUpOrCancellation */
    @JvmStatic
    suspend fun i(scope: g0_2, pass: PointerEventPass): r_2? = scope.waitForUpOrCancellation(pass)?.let(::r_2)
}
