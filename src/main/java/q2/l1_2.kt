package q2

/** Shrunk name of Compose UI's SubcomposeLayoutState. */
typealias l1_2 = androidx.compose.ui.layout.SubcomposeLayoutState
