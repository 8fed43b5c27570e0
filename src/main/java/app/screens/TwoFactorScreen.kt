package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.screen.AppContainer
import app.util.drawTitledCard

@Composable
fun TwoFactorScreen(container: AppContainer, onDone: (Boolean) -> Unit, onSignOut: () -> Unit) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val code = remember { mutableStateOf("") }
    val useRecovery = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val verifyError = remember { mutableStateOf<String?>(null) }

    drawTitledCard(
        container = container,
        title = "Two-factor check",
        subtitle = if (useRecovery.value) "Enter one of your recovery codes."
        else "Enter the 6-digit code from your authenticator app.",
    ) {
        TwoFactorForm(scope, container, onDone, onSignOut, ctx, code, useRecovery, verifyError, busy)
    }
}
