package app.snapshots

/** Compose's SnapshotStateList, named without its element type, as r1.q_2 (app.data.RemoveAction takes it). */
typealias FileList = r1.q_2<Any?>
