package app.glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Label
import app.vector.ImageVector

/** The icons ChipContent reads by name: labelIcon is material-icons' outlined Label. */
object Glyphs {
    @JvmStatic
    fun labelIcon(): ImageVector = ImageVector(Icons.AutoMirrored.Outlined.Label)
}
