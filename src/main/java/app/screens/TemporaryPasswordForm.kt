package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dashboard.passwordChangeContent
import app.data.SnackController
import app.screen.AppContainer

/**
 * The forced change of a temporary password is passwordChangeContent
 * (app/dashboard/DashboardContent.kt): the temporary password and the new one go to api/me/password;
 * [onSaved] runs once it is changed.
 */
@Composable
fun ColumnScope.TemporaryPasswordForm(
    pw: MutableState<String>,
    confirm: MutableState<String>,
    messages: SnackController,
    container: AppContainer,
    onSaved: () -> Unit,
) = passwordChangeContent(pw, confirm, messages, container, onSaved)(this)
