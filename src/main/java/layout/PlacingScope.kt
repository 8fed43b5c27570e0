package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Compose's Placeable.PlacementScope, wrapped where it arrives: the instance members and the
 * static helpers hand on to the real scope. [directPlacement] is the scope's flag for placement
 * made outside the measure pass.
 */
class PlacingScope(val scope: Placeable.PlacementScope) {
    var directPlacement: Boolean = false

    fun roundToPx(value: Float): Int = with(scope) { value.dp.roundToPx() }

    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(scope) { placeable.place(x, y, zIndex) }

    companion object {
        fun placeRelative(scope: PlacingScope, placeable: Placeable, x: Int, y: Int) =
            with(scope.scope) { placeable.placeRelative(x, y) }

        fun placeRelativeWithLayer(scope: PlacingScope, placeable: Placeable, x: Int, y: Int) =
            with(scope.scope) { placeable.placeRelativeWithLayer(x, y) }

        /** placeWithLayer$default: mask bit 4 leaves zIndex at 0, bit 8 the layer block at its default. */
        @Suppress("UNCHECKED_CAST")
        fun placeWithLayer(scope: PlacingScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            with(scope.scope) {
                if ((mask and 8) != 0) placeable.placeWithLayer(x, y)
                else placeable.placeWithLayer(x, y, 0f, layerBlock as GraphicsLayerScope.() -> Unit)
            }

        /** place(position) with a packed IntOffset */
        fun placeAt(scope: PlacingScope, placeable: Placeable, position: Long) =
            with(scope.scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
    }
}
