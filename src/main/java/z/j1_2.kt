package z

import h1.privateCall
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of foundation's ScrollableNode as app/upload/ActionDispatcher.kt kind 24 reads it:
 * [O] its private contentInViewNode.
 */
class j1_2(val node: Any) {
    val O: ContentInView get() = ContentInView(node.privateField("contentInViewNode")!!)

    /**
     * foundation's ContentInViewNode, its members private: [B] focusedChild, [C] trackingFocusedChild,
     * [D] childWasMaxVisibleBeforeViewportShrunk, [E] viewportSize, [O0] getFocusedChildBounds,
     * [P0] isMaxVisible, [Q0] launchAnimation.
     */
    class ContentInView(val node: Any) {
        var B: q2.x_2?
            get() = (node.privateField("focusedChild") as androidx.compose.ui.layout.LayoutCoordinates?)?.let { q2.x_2(it) }
            set(value) = node.setPrivateField("focusedChild", value?.coordinates)
        var C: Boolean
            get() = node.privateField("trackingFocusedChild") as Boolean
            set(value) = node.setPrivateField("trackingFocusedChild", value)
        var D: Boolean
            get() = node.privateField("childWasMaxVisibleBeforeViewportShrunk") as Boolean
            set(value) = node.setPrivateField("childWasMaxVisibleBeforeViewportShrunk", value)
        val E: Long get() = node.privateField("viewportSize") as Long

        fun O0(): Any? = node.privateCall("getFocusedChildBounds")

        fun P0(bounds: Any, viewportSize: Long): Boolean = node.privateCall("isMaxVisible-O0kMr_c", bounds, viewportSize) as Boolean

        fun Q0() {
            node.privateCall("launchAnimation")
        }
    }
}
