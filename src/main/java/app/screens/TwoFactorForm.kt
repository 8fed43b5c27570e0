package app.screens

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.auth.AuthFailure
import app.auth.AuthSuccess
import app.auth.CancelledAuth
import app.auth.SignInResult
import app.auth.SignedIn
import app.auth.Unavailable
import app.auth3.AuthTextField
import app.auth3.CancelAndSignOutLabel
import app.auth3.UsePasskeyLabel
import app.platform.Spacer
import app.screen.AppContainer
import app.ui.ActionButton
import app.ui.StatusBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The body of the two-factor check: an authenticator or recovery code goes to AuthFlow.verifyMfa,
 * a passkey or security key to AuthFlow.verifyMfaWithPasskey. A completed sign-in hands on
 * whether the account must change its password first; "Cancel and sign out" ends the pending
 * session.
 */
@Composable
fun TwoFactorForm(
    scope: CoroutineScope,
    container: AppContainer,
    onDone: (Boolean) -> Unit,
    onSignOut: () -> Unit,
    ctx: Context,
    code: MutableState<String>,
    useRecovery: MutableState<Boolean>,
    verifyError: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    val auth = container.pageSyncer

    fun finish(result: SignInResult) {
        busy.value = false
        when (result) {
            is AuthSuccess -> {
                val state = result.value
                if (state is SignedIn) onDone(state.mustChangePassword)
                else verifyError.value = "The sign-in could not be completed. Please sign in again."
            }
            is AuthFailure -> verifyError.value = result.message
            is Unavailable -> verifyError.value = "Passkeys are not available on this device."
            CancelledAuth -> Unit
        }
    }

    verifyError.value?.let { StatusBanner(it) }
    AuthTextField(
        value = code.value,
        onChange = { code.value = it; verifyError.value = null },
        placeholder = if (useRecovery.value) "Recovery code" else "6-digit code",
    )
    ActionButton("Verify", isLoading = busy.value, enabled = code.value.isNotBlank()) {
        busy.value = true
        verifyError.value = null
        scope.launch { finish(auth.verifyMfa(code.value, useRecovery.value)) }
    }
    // Switching between the two kinds of code clears what was typed.
    TextButton(onClick = { useRecovery.value = !useRecovery.value; code.value = ""; verifyError.value = null }, enabled = !busy.value) {
        Text(if (useRecovery.value) "Use the code from your authenticator app" else "Use a recovery code")
    }
    TextButton(
        onClick = {
            val activity = Spacer.findActivity(ctx) ?: return@TextButton
            busy.value = true
            verifyError.value = null
            scope.launch { finish(auth.verifyMfaWithPasskey(activity)) }
        },
        enabled = !busy.value,
        content = UsePasskeyLabel,
    )
    TextButton(
        onClick = {
            busy.value = true
            scope.launch {
                auth.logout()
                busy.value = false
                onSignOut()
            }
        },
        enabled = !busy.value,
        content = CancelAndSignOutLabel,
    )
}
