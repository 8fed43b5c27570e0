package e1

/** Shrunk name of foundation's DraggableAnchors. */
typealias q_2 = androidx.compose.foundation.gestures.DraggableAnchors<Any?>
