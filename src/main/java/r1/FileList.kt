package r1

/** app.state.FileList (Compose's SnapshotStateList), named without its element type. */
typealias FileList = app.state.FileList<Any?>
