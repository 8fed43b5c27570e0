package h1

import androidx.compose.runtime.MutableState

/** Shrunk name of Compose's ParcelableSnapshotMutableState; a real MutableState is wrapped where it arrives. */
class k1_2(state: MutableState<Any?>) : c1_2<Any?>(state)
