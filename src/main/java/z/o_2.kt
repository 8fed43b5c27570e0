@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "FunctionName")

package z

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.unit.Velocity

/** Shrunk constructor of foundation's DragEvent.DragStopped (internal to foundation), on a packed velocity. */
fun o_2(velocity: Long): Any = DragEvent.DragStopped(Velocity(velocity))
