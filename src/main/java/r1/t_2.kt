package r1

/** Shrunk name of Compose's SnapshotStateMap. */
typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
