package insets

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import insetscontrol.BarAppearanceController

/**
 * core's WindowInsetsControllerCompat.Impl35, Impl30, Impl26 and Impl (private to core): the one
 * class hands on to WindowInsetsControllerCompat, which picks the same implementation by API level.
 */
class BarAppearance(window: Window) : BarAppearanceController {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    override fun setAppearanceLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    override fun setAppearanceLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

typealias BarAppearanceApi35 = BarAppearance
typealias BarAppearanceApi30 = BarAppearance
typealias BarAppearanceApi26 = BarAppearance
typealias BarAppearanceLegacy = BarAppearance
