package app.action2

import androidx.compose.runtime.State

/**
 * foundation's LazyListState as its item provider reads it (the members are internal to
 * foundation): [rangeTracker] is nearestRange, [itemState] pinnedItems.
 */
interface UploadStore {
    val rangeTracker: RangeTracker
    val itemState: Any?

    /** LazyLayoutNearestRangeState: [range] holds the IntRange of items near the viewport. */
    interface RangeTracker {
        val range: State<Any?>
    }
}
