package app.screens

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.data.UiWidgets
import app.screen.AppContainer
import app.ui7.ActionButtonContent4
import app.ui7.changePassword

/**
 * The forced change of a temporary password: the temporary password and the new one go to
 * api/me/password (ApiRequestContinuation's changePassword); [onSaved] runs once it is changed.
 */
@Composable
fun TemporaryPasswordForm(
    pw: MutableState<String>,
    confirm: MutableState<String>,
    messages: SnackController,
    container: AppContainer,
    onSaved: () -> Unit,
) {
    UiWidgets.stateTextField("Temporary password", pw, password = true)
    UiWidgets.stateTextField("New password (8+ characters)", confirm, password = true)
    Button(
        onClick = {
            // Both fields are needed; the server checks the rest (length, the temporary password).
            if (pw.value.isEmpty() || confirm.value.isEmpty()) {
                messages.show("Enter the temporary password and a new password.")
            } else {
                messages.sendOnce("Password changed", { changePassword(container, pw, confirm) }) { onSaved() }
            }
        },
        enabled = !messages.isSending(),
        content = ActionButtonContent4.savePasswordButton,
    )
}
