package c2

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Shrunk name of Compose's DrawScope. R8 dropped drawPath's colorFilter and blendMode arguments. */
interface d_2 : DrawScope {
    /** size, packed */
    fun c(): Long = z1.e_2.pack(size)

    /** center, packed */
    fun X(): Long = (center.x.toRawBits().toLong() shl 32) or (center.y.toRawBits().toLong() and 0xffffffffL)

    companion object {
        /**
         * drawRect(color, topLeft, size, alpha) as drawRect$default calls it: mask bit 2 gives topLeft
         * its default (zero), 8 alpha its default (1). Its one caller (ActionDispatcher kind 16,
         * the border's bitmap cache) clears the bitmap: R8 dropped that BlendMode.Clear as a constant.
         */
        @JvmStatic
        fun P(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            scope.drawRect(
                androidx.compose.ui.graphics.Color(color.toULong()),
                if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero
                else androidx.compose.ui.geometry.Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                z1.e_2.size(size), if (mask and 8 != 0) 1.0f else alpha,
                blendMode = androidx.compose.ui.graphics.BlendMode.Clear,
            )
        }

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
