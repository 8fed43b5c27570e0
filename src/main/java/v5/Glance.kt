package v5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.Dimension

/** Shrunk name of Glance's FixedColorProvider, built from a packed color. */
fun h_2(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))

/** Shrunk name of Glance's Dimension.Dp. */
fun c_2(dp: Number): Dimension = Dimension.Dp(dp.toFloat().dp)

/** Shrunk name of Glance's Dimension.Fill: [a] is its instance. */
object e_2 {
    @JvmField
    val a: Dimension = Dimension.Fill
}
