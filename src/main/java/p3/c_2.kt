package p3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Shrunk name of Compose's Density interface: [w] is Dp.toPx (the Dp unboxed). */
class c_2(val density: Density) {
    fun w(dp: Float): Float = with(density) { Dp(dp).toPx() }
}
