package app.brand

import androidx.compose.runtime.Composer
import app.ui.AppLogo
import app.ui.composeWith

/** The app's mark as the lock screen draws it (app.ui.AppLogo). */
object BrandMark {
    @JvmStatic
    fun logo(size: Float, composer: Composer, changed: Int) = composeWith(composer) { AppLogo(size.toInt()) }
}
