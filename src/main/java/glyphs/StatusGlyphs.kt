package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The status icons of app/ui5/StatusCard.kt (its only caller): [defaultIcon] is the icon of a
 * status other than an error: material's outlined Info.
 */
object StatusGlyphs {
    @JvmStatic
    fun defaultIcon(): ImageVector = Icons.Outlined.Info
}
