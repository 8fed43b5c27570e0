package state

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** A saveable state registry. */
interface SaveableRegistry

/** Size.center on packed values. */
object SizeFunctions {
    fun center(size: Long): Long = Size(size).center.packedValue
}
