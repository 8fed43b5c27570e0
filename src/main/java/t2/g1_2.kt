package t2

/** Shrunk name of Compose's ClipboardManager. */
typealias g1_2 = androidx.compose.ui.platform.ClipboardManager
