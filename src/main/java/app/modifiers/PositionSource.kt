package app.modifiers

import app.layout.Coordinates

/** A node that measures a position from layout coordinates, packed as an Offset. */
interface PositionSource {
    fun positionOf(coordinates: Coordinates): Long
}
