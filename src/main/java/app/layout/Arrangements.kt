package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose's Arrangement, with the spaces given in dp as floats. */
object Arrangements {
    /** Arrangement.spacedBy([space] dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.spacedBy([space] dp), the space given as an int. */
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A Row's and a Column's default arrangements (Start, Top). */
    @JvmField val rowDefault: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top
}
