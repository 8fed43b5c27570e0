package app.nav

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.action2.SwitchingLambda
import app.compose.DispatchLambda
import app.data.SnackController
import app.screen.AppContainer
import app.ui7.StyleTokens
import kotlinx.coroutines.CoroutineScope

/**
 * The location prompt that the signed-in start (androidx/lifecycle/n0_2.kt kind 10) raises in the
 * second session, drawn from StyleTokens' pieces in their order: Continue,
 * Not now, the icon, the title and the text. Continue asks for the location permission, answered by
 * app/compose/DispatchLambda.kt kind 15 (opt in, or "Location stays off"); Not now is
 * app/action2/SwitchingLambda.kt kind 27.
 */
@Composable
internal fun LocationPromptDialog(container: AppContainer, scope: CoroutineScope, host: SnackbarHostState, onDone: () -> Unit) {
    val snack = remember(scope, host) { SnackController(scope, host) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        DispatchLambda(15, onDone, container, snack, false).invoke(it)
    }
    AlertDialog(
        onDismissRequest = onDone,
        confirmButton = {
            TextButton({ launcher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) }) {
                StyleTokens.titleStyle.b(this, currentComposer, 0)
            }
        },
        dismissButton = { TextButton({ SwitchingLambda(27, container, onDone).invoke() }) { StyleTokens.subtitleStyle.b(this, currentComposer, 0) } },
        icon = { StyleTokens.overlineStyle.invoke(currentComposer, 0) },
        title = { StyleTokens.buttonStyle.invoke(currentComposer, 0) },
        text = { StyleTokens.codeStyle.invoke(currentComposer, 0) },
    )
}
