package geometryutil

import androidx.compose.ui.geometry.Offset

/** Offset(x, y) as its packed value. */
object OffsetFactory {
    fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}
