/*
 * Makes a window edge to edge: the decor stops fitting system windows, both bars become
 * transparent, and a bar-appearance controller chosen by API level sets light or dark bar
 * contents.
 */
package app.window

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

import graphics.WindowBars
import insets.BarAppearanceApi26
import insets.BarAppearanceApi30
import insets.BarAppearanceApi35
import insets.BarAppearanceLegacy
import insetscontrol.BarAppearanceController
import util.WindowSupport

open class EdgeToEdgeController : WindowController() {
    override fun setSystemBarStyles(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        darkStatusBars: Boolean,
        darkNavigationBars: Boolean,
    ) {
        WindowSupport.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowBars.clearDecorFlags(window)
        WindowBars.setTransparentBars(window)
        // Picks the highest matching variant: API 35 and up, 30 to 34, 26 to 29, and otherwise the
        // legacy one.
        val controller: BarAppearanceController = when {
            Build.VERSION.SDK_INT >= 35 -> BarAppearanceApi35(window)
            Build.VERSION.SDK_INT >= 30 -> BarAppearanceApi30(window)
            Build.VERSION.SDK_INT >= 26 -> BarAppearanceApi26(window)
            else -> BarAppearanceLegacy(window)
        }
        // A light bar appearance is requested exactly when the matching dark flag is false.
        controller.setAppearanceLightStatusBars(!darkStatusBars)
        controller.setAppearanceLightNavigationBars(!darkNavigationBars)
    }
}
