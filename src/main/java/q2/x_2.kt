package q2

import androidx.compose.ui.layout.LayoutCoordinates

/** Shrunk name of Compose's LayoutCoordinates; real coordinates are wrapped where they arrive. */
open class x_2(val coordinates: LayoutCoordinates) {
    /** isAttached */
    fun N(): Boolean = coordinates.isAttached
}
