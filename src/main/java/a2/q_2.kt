package a2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor

/** Shrunk name of Compose's Brush; a real one is wrapped where it arrives. */
class q_2(val brush: Brush) {
    /** A SolidColor's color, packed */
    val a: Long get() = (brush as SolidColor).value.value.toLong()

    override fun equals(other: Any?): Boolean = other is q_2 && other.brush == brush
    override fun hashCode(): Int = brush.hashCode()
}
