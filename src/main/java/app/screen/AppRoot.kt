package app.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.torveren.app.MainActivity

/** The activity's content: the saved theme ("light", "dark" or "system") around the main screen. */
@Composable
fun AppRoot(container: AppContainer, theme: String, activity: MainActivity) {
    val dark = theme == "dark" || (theme == "system" && isSystemInDarkTheme())
    MainScreenHost(dark, container, activity)
}
