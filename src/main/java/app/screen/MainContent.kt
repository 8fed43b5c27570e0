/*
 * Layers the navigation host, the connection screen and, by the activity's locked flag, either the
 * lock screen or the update dialog in one Box.
 */
package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.navigation.MainNavHost
import app.settings.drawConnectionScreen
import app.ui7.drawLockScreen
import app.ui7.drawUpdateDialog

import com.torveren.app.MainActivity

@Composable
internal fun MainContent(container: AppContainer, activity: MainActivity) {
    Box {
        MainNavHost(container)
        drawConnectionScreen(container)
        if (activity.lockedState.value) {
            // Remembered per activity so recompositions reuse one callback; clearing the flag
            // swaps in the update dialog.
            val onUnlock: () -> Unit = remember(activity) { { activity.lockedState.value = false } }
            drawLockScreen(onUnlock)
        } else {
            // The update prompt (a dialog window) waits while the app is locked.
            drawUpdateDialog(container)
        }
    }
}
