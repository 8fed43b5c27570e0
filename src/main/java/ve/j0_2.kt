package ve

import androidx.compose.ui.geometry.isSimple

/** R8-merged statics: [g] RoundRect.isSimple. */
object j0_2 {
    @JvmStatic
    fun g(roundRect: z1.d_2): Boolean = roundRect.roundRect.isSimple
}
