@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.foundation.gestures.DragEvent

/** foundation's DragEvent.DragDelta (internal to foundation): [packed] is its delta, packed as Offset packs it. */
class DragDelta internal constructor(internal val event: DragEvent.DragDelta) {
    val packed: Long get() = event.delta.packedValue
}
