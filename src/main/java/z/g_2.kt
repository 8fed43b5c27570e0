@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import h1.privateCall
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of foundation's ContentInViewNode (internal to foundation), as its bring-into-view
 * animation (n0_2 variant 15, ActionRunner's last kind, o0_2 case 10) reads it. The node keeps these
 * members private, so they are reached by reflection.
 */
class g_2 internal constructor(internal val node: ContentInViewNode) {
    /** reverseDirection */
    val y: Boolean get() = node.privateField("reverseDirection") as Boolean

    /** scrollingLogic */
    val x: q1_2 get() = q1_2(node.privateField("scrollingLogic") as androidx.compose.foundation.gestures.ScrollingLogic)

    /** viewportSize, packed as IntSize packs it */
    val E: Long get() = node.privateField("viewportSize") as Long

    /** bringIntoViewRequests */
    val A: q.y_2 get() = q.y_2(node.privateField("bringIntoViewRequests")!!)

    /** trackingFocusedChild */
    var C: Boolean
        get() = node.privateField("trackingFocusedChild") as Boolean
        set(value) = node.setPrivateField("trackingFocusedChild", value)

    /** isAnimationRunning */
    val F: Boolean get() = node.privateField("isAnimationRunning") as Boolean

    /** getFocusedChildBounds() */
    fun O0(): z1.c_2? = (node.privateCall("getFocusedChildBounds") as Rect?)?.let { z1.c_2(it) }

    /** isMaxVisible(rect, size) */
    fun P0(rect: z1.c_2, size: Long): Boolean = node.privateCall("isMaxVisible-O0kMr_c", rect.rect, size) as Boolean

    /** launchAnimation() */
    fun Q0() {
        node.privateCall("launchAnimation")
    }

    /** relocationOffset(rect, size), packed as Offset packs it */
    fun R0(rect: z1.c_2, size: Long): Long = node.privateCall("relocationOffset-BMxPBkI", rect.rect, size) as Long

    companion object {
        /** calculateScrollDelta(spec) */
        @JvmStatic
        fun N0(node: g_2, spec: c_2): Float = node.node.privateCall("calculateScrollDelta", spec) as Float
    }
}
