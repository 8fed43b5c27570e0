package app.nodes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose's ContentDrawScope as a shape node reads it: drawContext.size(), layoutDirection, density. */
interface NodeDrawScope : Density {
    val drawContext: Context
    val layoutDirection: LayoutDirection

    /** The DrawContext: [size] is the size drawn into. */
    interface Context {
        fun size(): Size
    }
}
