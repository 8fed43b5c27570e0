package r1

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Shrunk name of Compose's SnapshotStateObserver: [d] is observeReads. */
class v_2(val observer: SnapshotStateObserver) {
    @Suppress("UNCHECKED_CAST")
    fun d(scope: Any, onValueChangedForScope: Any, block: Any) =
        observer.observeReads(scope, onValueChangedForScope as (Any) -> Unit, block as () -> Unit)
}
