package app.grid

/** foundation's LazyGridState as its item provider lambda reads it: [rangeTracker] is nearestRange. */
interface GridState {
    val rangeTracker: RangeTracker

    /** LazyLayoutNearestRangeState: [range] is the state that holds the IntRange. */
    interface RangeTracker {
        val range: Any?
    }
}
