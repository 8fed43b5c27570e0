package c2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Shrunk name of Compose's DrawScope. R8 dropped drawPath's colorFilter and blendMode arguments. */
interface d_2 : DrawScope {
    companion object {
        /**
         * drawPath(path, brush, alpha, style) as drawPath$default calls it: mask bit 4 gives alpha
         * its default (1), bit 8 style its default (Fill). Callers whose mask lacks bit 32 passed a
         * blend mode that R8 dropped as a constant; this form draws them with the default one.
         */
        @JvmStatic
        fun y(scope: d_2, path: a2.j_2, brush: a2.q_2, alpha: Float, style: Any?, mask: Int) {
            scope.drawPath(
                path.path, brush.brush, if (mask and 4 != 0) 1.0f else alpha,
                if (mask and 8 != 0 || style == null) Fill else style as DrawStyle
            )
        }
    }
}
