package app.ui4

/** Shrunk name of Compose's ClipboardManager (t2.g1_2). */
typealias g1_2 = t2.g1_2
