package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.vector.ImageVector

/** material3's Icon as ChipContent calls it (v5_2.b), with the vector it holds. */
object Icon {
    @JvmStatic
    fun draw(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        v5_2.b(icon.vector, description, modifier, tint, composer, changed, default)
}
