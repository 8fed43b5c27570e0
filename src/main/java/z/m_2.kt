@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.geometry.Offset

/** Shrunk name of foundation's DragEvent.DragDelta (internal to foundation), built from its packed delta. */
fun m_2(delta: Long): Any = DragEvent.DragDelta(Offset(delta))
