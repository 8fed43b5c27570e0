package h1

/** Shrunk name of Compose's DerivedSnapshotState (private to the runtime), read as the State it is. */
typealias g0_2 = androidx.compose.runtime.State<Any?>
