package h1

import androidx.compose.runtime.MutableState

/** Shrunk name of Compose's ParcelableSnapshotMutableState; a real MutableState is wrapped where it arrives. */
class k1_2<T>(state: MutableState<T>) : c1_2<T>(state)
