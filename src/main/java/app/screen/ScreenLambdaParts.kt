package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.composeWith
import com.torveren.app.MainActivity
import insets.BarAppearance

/*
 * Parts app/screen/ScreenLambda.kt's kind 0 (the activity's themed root) builds.
 */

/** Light system bars while the theme is light, dark ones while it is dark (insets.BarAppearance). */
class DarkModeEffect(private val activity: MainActivity, private val isDark: Boolean) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val bars = BarAppearance(activity.window)
        bars.setAppearanceLightStatusBars(!isDark)
        bars.setAppearanceLightNavigationBars(!isDark)
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}

/** The main screen inside the theme (kind 0: MainScreenHost, as AppRoot draws it). */
class ScreenContent(
    private val kind: Int,
    private val state: AppContainer,
    private val activity: MainActivity,
    private val isDark: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        when (kind) {
            0 -> MainScreenHost(isDark, state, activity)
            else -> error("ScreenContent kind $kind is not built")
        }
    }
}
