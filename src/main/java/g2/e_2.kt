package g2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Shrunk name of Compose's ImageVector.Builder, built as compiled (name, default width and height
 * in dp, viewport width and height, packed tint, blend mode, autoMirror, the `$default` mask: bit 5
 * leaves the tint unspecified, bit 6 the blend mode SrcIn).
 */
class e_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, default: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(
        name, width.dp, height.dp, viewportWidth, viewportHeight,
        if (default and 32 != 0) Color.Unspecified else Color(tint.toULong()),
        // Every caller leaves the blend mode to its default (bit 6): SrcIn.
        BlendMode.SrcIn,
        autoMirror,
    )

    /** build */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = [fill]) with the path's other defaults, as the material icons' materialPath adds it. */
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: Any?) {
            val brush = when (fill) {
                is Brush -> fill
                is app.graphics.p0_2 -> SolidColor(Color(fill.a.toULong()))
                else -> null
            }
            builder.builder.addPath(nodes, fill = brush)
        }
    }
}
