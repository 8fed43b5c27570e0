package e1

import androidx.compose.foundation.gestures.AnchoredDraggableState

/** Shrunk name of foundation's AnchoredDraggableState: [l] its anchors. */
class t_2(val state: AnchoredDraggableState<Any?>) {
    val l: q_2 get() = state.anchors
}
