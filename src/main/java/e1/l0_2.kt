package e1

/** Shrunk name of foundation's AnchoredDragScope. */
typealias l0_2 = androidx.compose.foundation.gestures.AnchoredDragScope
