package app.snapshot

/** A snapshot list as the callers hand it over (r1.q_2, over a SnapshotStateList). */
typealias StateList = r1.q_2<Any?>
