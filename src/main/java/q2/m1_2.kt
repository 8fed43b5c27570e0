package q2

/** Shrunk name of Compose UI's SubcomposeMeasureScope. */
typealias m1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
