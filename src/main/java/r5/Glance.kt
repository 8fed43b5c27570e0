package r5

import androidx.compose.ui.unit.dp
import androidx.glance.layout.PaddingDimension

/** Shrunk name of Glance's WidthModifier. */
typealias r_2 = androidx.glance.layout.WidthModifier

/** Shrunk name of Glance's HeightModifier. */
typealias l_2 = androidx.glance.layout.HeightModifier

/** Shrunk name of Glance's PaddingModifier (left, start, top, right, end, bottom). */
typealias n_2 = androidx.glance.layout.PaddingModifier

/** PaddingDimension(dp) with its defaults mask first, as R8 reordered it: bit 0 leaves dp at 0. */
fun m_2(mask: Int, dp: Number): PaddingDimension = PaddingDimension(if (mask and 1 != 0) 0.dp else dp.toFloat().dp)
