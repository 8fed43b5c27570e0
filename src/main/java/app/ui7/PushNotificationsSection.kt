package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.screen.AppContainer
import ui.rememberLoader
import ui.rememberScopeWithTheme

/**
 * This phone's push categories (api/me/push-prefs) with their switches, as the settings' Privacy
 * card draws them; the permission sheet opens from its "Turn on notifications" button.
 */
@Composable
internal fun PushNotificationsSection(model: AppContainer) {
    val snack = rememberScopeWithTheme()
    val prefs = model.prefs
    val pushSettings = rememberLoader(prefs.pushToken.value) { loadPushSettings(model) }
    var showSheet by remember { mutableStateOf(false) }
    Column { DownloadData(snack, model, pushSettings, {}, prefs.pushToken, { showSheet = true }, prefs.pushEnabled) }
    if (showSheet) {
        drawSheet(model, onDone = {
            showSheet = false
            pushSettings.reload()
        })
    }
}
