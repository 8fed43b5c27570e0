package app.state

/**
 * Readable name of Compose's SnapshotStateList (mutableStateListOf): an observable list, such as
 * the picked files or the selected ids, whose changes recompose its readers.
 */
typealias FileList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
