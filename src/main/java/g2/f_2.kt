package g2

import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name of Compose's ImageVector. */
typealias f_2 = ImageVector
