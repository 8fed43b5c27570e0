package h1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** Shrunk name of Compose's ParcelableSnapshotMutableState; a real MutableState is wrapped where it arrives. */
class k1_2<T>(state: MutableState<T>) : c1_2<T>(state), r1.o_2 {
    /** mutableStateOf(value, policy) */
    @Suppress("UNCHECKED_CAST")
    constructor(value: T, policy: o2_2) : this(mutableStateOf(value, policy.policy as SnapshotMutationPolicy<T>))

    /** policy */
    override fun b(): Any? = o2_2((state as SnapshotMutableState<T>).policy)
}
