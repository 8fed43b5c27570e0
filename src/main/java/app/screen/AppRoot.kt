package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.torveren.app.MainActivity

/**
 * The activity's content: the themed root, [ScreenLambda] kind 0 (the saved theme,
 * "light", "dark" or "system", and the locale's layout direction around the main screen).
 */
@Composable
fun AppRoot(container: AppContainer, theme: String, activity: MainActivity) {
    @Suppress("UNCHECKED_CAST")
    (ScreenLambda(theme, container, activity, 0) as (Any?, Any?) -> Any?)(h1.t_2.wrap(currentComposer), 0)
}
