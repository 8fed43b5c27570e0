/*
 * Wraps foundation's BringIntoViewResponderNode so callers reach its responder and, through
 * reflection, its private localRect helper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package j0

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Shrunk name of foundation's BringIntoViewResponderNode: [w] its responder (foundation's
 * ContentInViewNode, z.g_2), [N0] its private bringIntoView's localRect.
 */
class f_2 internal constructor(internal val node: BringIntoViewResponderNode) {
    val w: z.g_2 get() = z.g_2(node.responder as ContentInViewNode)

    companion object {
        /** bringIntoView$localRect(node, childCoordinates, boundsProvider), by reflection */
        @JvmStatic
        fun N0(node: f_2, childCoordinates: s2.f1_2, boundsProvider: b5.b_2): z1.c_2? {
            // The helper is looked up by name and exact parameter types on every call; any
            // mismatch throws NoSuchMethodException.
            val method = BringIntoViewResponderNode::class.java.getDeclaredMethod(
                "bringIntoView\$localRect",
                BringIntoViewResponderNode::class.java,
                LayoutCoordinates::class.java,
                Function0::class.java,
            )
            // The helper is private, so invoke would otherwise throw IllegalAccessException.
            method.isAccessible = true
            // Turns each provided bounds into a plain Rect; a null bounds stays null.
            val provider: () -> Rect? = { boundsProvider()?.rect }
            // The helper is static, so the receiver is null; a null result is returned as null,
            // not wrapped.
            return (method.invoke(null, node.node, childCoordinates.coordinates, provider) as Rect?)?.let { z1.c_2(it) }
        }
    }
}
