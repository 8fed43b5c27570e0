package ch

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name of a merged material-icons getter holder. */
object d_2 {
    /** Icons.Filled.DateRange */
    @JvmStatic
    fun s(): ImageVector = Icons.Filled.DateRange
}
