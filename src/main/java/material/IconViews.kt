package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.v5_2

/** Readable stand-in name of material3's IconKt: [icon] is app.ui.v5_2.b. */
object IconViews {
    @JvmStatic
    fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        v5_2.b(icon, description, modifier, tint, composer, changed, default)
}
