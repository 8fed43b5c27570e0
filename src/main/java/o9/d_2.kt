package o9

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** Shrunk name of Compose's DrawTransform: [B] translate(left, top), [z] scale(x, y, pivot packed). */
class d_2(val transform: DrawTransform) {
    fun B(left: Float, top: Float) = transform.translate(left, top)

    fun z(scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt())))
}
