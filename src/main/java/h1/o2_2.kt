package h1

import androidx.compose.runtime.SnapshotMutationPolicy

/** Shrunk name of Compose's SnapshotMutationPolicy; a real one is wrapped where it arrives. */
class o2_2(val policy: SnapshotMutationPolicy<*>)
