package tf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name of a merged holder of kotlin.math and material-icons getters. */
object a_2 {
    /** Icons.Filled.Schedule, the clock of "Choose time". */
    @JvmStatic
    fun n(): ImageVector = Icons.Filled.Schedule
}
