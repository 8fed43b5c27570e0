/*
 * Styles the activity's system bars edge-to-edge as a DisposableEffect body, picking dark or light
 * bar styles from the dark flag.
 */
package app.screen

import android.graphics.Color

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.torveren.app.MainActivity

// Applies edge-to-edge system bar styling that follows the given dark flag.
class EdgeToEdgeEffect(
    private val activity: MainActivity,
    private val darkTheme: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The status bar stays transparent in both modes; the navigation bar takes the
        // SystemBarScrims colors.
        activity.enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, ResourceFlagLambda(darkTheme)),
            SystemBarStyle.auto(SystemBarScrims.light, SystemBarScrims.dark, ResourceFlagLambda(darkTheme)),
        )
        // Disposing undoes nothing, so the bar styling stays after the effect leaves.
        return scope.onDispose { }
    }
}
