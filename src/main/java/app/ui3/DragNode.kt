@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import h1.privateField

/**
 * foundation's DraggableNode, as UiActionLambda kind 22 (its drag's per-delta step over an
 * AnchoredDraggableState) reads it; the node keeps both fields private.
 */
class DragNode internal constructor(private val node: DraggableNode) {
    val reverseDirection: Boolean get() = node.privateField("reverseDirection") as Boolean

    val orientation: Orientation get() = node.privateField("orientation") as Orientation
}
