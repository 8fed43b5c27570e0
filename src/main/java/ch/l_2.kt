package ch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name of an R8-merged static holder: g0 is Icons.Filled.Menu. */
object l_2 {
    @JvmStatic
    fun g0(): ImageVector = Icons.Filled.Menu
}
