package f6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name of an R8-merged static holder; v is material-icons' Icons.Outlined.Notifications. */
object d_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.Outlined.Notifications
}
