package e1

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import h1.privateField

/**
 * Shrunk name of the drag scope of foundation's AnchoredDraggableState, as UiActionLambda kind 22
 * reads it: [a] is the state, whose [State.l] is its private anchoredDragScope ([Scope.a] dragTo),
 * [State.h] its offset ([Offset.f] the value) and [State.d] its anchors ([Anchors.a] by key).
 */
class s_2(private val state: AnchoredDraggableState<Any?>) {
    val a: State get() = State(state)

    class State(private val state: AnchoredDraggableState<Any?>) {
        val l: Scope get() = Scope(state.privateField("anchoredDragScope") as AnchoredDragScope)

        val h: Offset get() = Offset(state)

        fun d(): Anchors = Anchors(state.anchors)
    }

    class Scope(private val scope: AnchoredDragScope) {
        fun a(newOffset: Float, lastKnownVelocity: Float) = scope.dragTo(newOffset, lastKnownVelocity)
    }

    class Offset(private val state: AnchoredDraggableState<Any?>) {
        fun f(): Float = state.offset
    }

    class Anchors(private val anchors: q_2) {
        val a: Map<Any?, Float> get() = (0 until anchors.size).associate { anchors.anchorAt(it) to anchors.positionAt(it) }
    }
}
