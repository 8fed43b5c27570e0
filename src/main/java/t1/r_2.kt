package t1

/** Shrunk name of Compose's Modifier. */
typealias r_2 = androidx.compose.ui.Modifier
