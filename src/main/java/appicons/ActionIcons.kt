package appicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon that leads a labelled action button. */
object ActionIcons {
    @JvmStatic
    fun leadingIcon(): ImageVector = Icons.Filled.Add
}
