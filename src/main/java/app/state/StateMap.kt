package app.state

/** Readable name of Compose's SnapshotStateMap (mutableStateMapOf), named without its types. */
typealias StateMap = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
