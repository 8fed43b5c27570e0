package c2

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** Shrunk name of Compose's DrawStyle. */
typealias e_2 = DrawStyle

/** Shrunk name of Compose's Fill: [a] the instance. */
object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}

/**
 * Compose's Stroke(width, miter, cap, join) as its constructor with defaults is called: [mask] bit
 * 2 gives miter its default, 4 cap, 8 join, 16 pathEffect (the only one taken here: none).
 */
@Suppress("FunctionName")
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) Stroke.DefaultCap else if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt,
    if (mask and 8 != 0) Stroke.DefaultJoin else if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
)
