@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.channels.Channel

/**
 * Shrunk name of foundation's DragGestureNode (internal to foundation): [F] its node offset, [C] its
 * drag-event channel, which the node keeps private (read through reflection); null before the node starts
 * listening.
 */
class c0_2 internal constructor(internal val node: DragGestureNode) {
    @Suppress("UNCHECKED_CAST")
    val C: Events?
        get() = (channel.get(node) as Channel<DragEvent>?)?.let { Events(it) }

    /** nodeOffset, which the node keeps private (read and written through reflection) */
    var F: Long
        get() = nodeOffset.getLong(node)
        set(value) = nodeOffset.setLong(node, value)

    /** The drag-event channel: [p] trySend. */
    class Events internal constructor(internal val channel: Channel<DragEvent>) {
        fun p(event: Any) = channel.trySend(event as DragEvent)
    }

    private companion object {
        val channel = DragGestureNode::class.java.getDeclaredField("channel").apply { isAccessible = true }
        val nodeOffset = DragGestureNode::class.java.getDeclaredField("nodeOffset").apply { isAccessible = true }
    }
}
