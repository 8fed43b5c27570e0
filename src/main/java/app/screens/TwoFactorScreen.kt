package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.auth3.AuthContent
import app.screen.AppContainer
import app.util.drawTitledCard
import h1.c1_2

/**
 * The two-factor check: the form AuthContent variant 1 draws (code or recovery code,
 * passkey, switch, cancel and sign out), in the titled card. A completed check hands the
 * signed-in state to [onSignedIn]; "Cancel and sign out" ends with [onSignOut].
 */
@Composable
fun TwoFactorScreen(container: AppContainer, onSignOut: rf.a_2, onSignedIn: rf.c_2) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val code = remember { c1_2(mutableStateOf("")) }
    val useRecovery = remember { c1_2(mutableStateOf(false)) }
    val busy = remember { c1_2(mutableStateOf(false)) }
    val verifyError = remember { c1_2(mutableStateOf<String?>(null)) }

    drawTitledCard(
        container = container,
        title = "Two-factor check",
        subtitle = if (useRecovery.value) "Enter one of your recovery codes."
        else "Enter the 6-digit code from your authenticator app.",
    ) {
        AuthContent(cg.b0_2.wrap(scope), container, onSignedIn, onSignOut, ctx, code, useRecovery, verifyError, busy)
            .b(this, h1.t_2.wrap(currentComposer), 0)
    }
}
