package g2

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Shrunk name of Compose's VectorKt: [a] is DefaultFillType (NonZero). */
object i0_2 {
    val a: PathFillType = DefaultFillType
}
