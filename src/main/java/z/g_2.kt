@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.ContentInViewNode

/**
 * Shrunk name of foundation's ContentInViewNode (internal to foundation), as its bring-into-view
 * animation (n0_2 variant 15) reads it. [N0] is calculateScrollDelta, which the node keeps
 * private: this join has no delta of its own to give, and the real node runs its own animation.
 */
class g_2 internal constructor(internal val node: ContentInViewNode) {
    companion object {
        /** calculateScrollDelta(spec) */
        @JvmStatic
        fun N0(node: g_2, spec: c_2): Float = 0f
    }
}
