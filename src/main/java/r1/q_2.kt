package r1

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Shrunk name of Compose's SnapshotStateList: an observable list that recomposes its readers. */
class q_2<T>(val list: SnapshotStateList<T> = SnapshotStateList()) : MutableList<T> by list
