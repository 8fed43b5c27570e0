package placement

import layout.PlacingScope

/** A placement block over a list of (placeable, packed offset) pairs (kind 0): places each one. */
class PlaceAction(private val kind: Int, private val items: List<*>) : (PlacingScope) -> Unit {
    override fun invoke(scope: PlacingScope) {
        for (item in items) {
            val pair = item as Pair<*, *>
            PlacingScope.placeAt(scope, pair.first as layout.PlaceableItem, (pair.second as unit.PackedOffset).packed)
        }
    }
}
