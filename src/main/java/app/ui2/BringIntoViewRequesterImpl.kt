package app.ui2

import androidx.lifecycle.w0_2

import geometry.Rect

import relocation.requestBringIntoView

import vector.MutableVector

class BringIntoViewRequesterImpl {
    val requesters = MutableVector(arrayOfNulls<BringIntoViewRequesterNode>(16))

    /**
     * Asks each node in [requesters], one after the other, to bring [rect] into view.
     */
    suspend fun bringIntoView(rect: Rect) {
        val content = requesters.content
        val size = requesters.size
        // Only the first size slots of content are live; later slots may be null.
        for (i in 0 until size) {
            val node = content[i] as BringIntoViewRequesterNode
            requestBringIntoView(node, w0_2(8, rect))
        }
    }
}
