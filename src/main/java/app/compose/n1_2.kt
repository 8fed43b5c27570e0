@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package app.compose

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

/**
 * Shrunk name of foundation's TextDragObserver (internal to foundation): [a] onStop, [b] onUp,
 * [c] onStart, [d] onDown (R8 dropped its unused point), [e] onDrag; onCancel kept its name.
 */
interface n1_2 : TextDragObserver {
    fun a()

    fun b()

    fun c(position: Long)

    fun d()

    fun e(delta: Long)

    override fun onStop() = a()

    override fun onUp() = b()

    override fun onStart(startPoint: Offset) = c(startPoint.packedValue)

    override fun onDown(point: Offset) = d()

    override fun onDrag(delta: Offset) = e(delta.packedValue)
}
