@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutines2

import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CornerRadiusModifier
import androidx.glance.unit.Dimension

/** Shrunk name of Glance's CornerRadiusModifier, internal to Glance. */
fun x_2(radius: Dimension): GlanceModifier = CornerRadiusModifier(radius)
