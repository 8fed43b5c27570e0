package s2

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Shrunk name of Compose's NodeCoordinator, which Compose keeps internal: the callers use it as
 * LayoutCoordinates, and real coordinates are wrapped where they arrive.
 */
class f1_2(coordinates: LayoutCoordinates) : q2.x_2(coordinates)
