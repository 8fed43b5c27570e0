package v0

import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name of an R8-merged holder: [a] the AutoMirrored.Outlined.ArrowBack icon's cache (its callers build the vector and keep it here). */
object i_2 {
    @JvmField
    var a: ImageVector? = null
}
