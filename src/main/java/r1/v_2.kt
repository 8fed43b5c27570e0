package r1

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Shrunk name of Compose's SnapshotStateObserver. */
class v_2(val observer: SnapshotStateObserver) {
    /** observeReads(scope, onValueChangedForScope, block) */
    @Suppress("UNCHECKED_CAST")
    fun d(scope: Any, onChanged: (Any?) -> Any?, block: () -> Any?) = observer.observeReads(scope, onChanged as (Any) -> Unit) { block() }
}
