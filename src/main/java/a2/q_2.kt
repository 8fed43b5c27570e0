package a2

import androidx.compose.ui.graphics.Brush

/** Shrunk name of Compose's Brush; a real one is wrapped where it arrives. */
class q_2(val brush: Brush) {
    override fun equals(other: Any?): Boolean = other is q_2 && other.brush == brush
    override fun hashCode(): Int = brush.hashCode()
}
