/*
 * Renders two sign-in form bodies inside a caller's Column: an email entry form and a Google
 * confirmation step. Both read and write MutableState objects the caller owns, so values survive
 * recomposition and are shared with the submitEmail, signInWithGoogle and signOut helpers, which
 * get the same state objects and the AppContainer. The email form writes typed text into
 * emailState, shows messageState as a banner and hands off to submitEmail on tap. The Google step
 * warns while backendReady is false, shows errorState as a banner and passes onBack to signOut.
 */
package app.auth3

import android.content.Context
import app.screen.AppContainer
import app.theme.BannerTone
import app.ui.ActionButton
import app.ui.StatusBanner
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.AuthScreenContent(
    backendReady: Boolean,
    context: Context,
    scope: CoroutineScope,
    viewModel: AppContainer,
    onBack: () -> Unit,
    emailState: MutableState<String>,
    isSubmittingState: MutableState<Boolean>,
    messageState: MutableState<Pair<Boolean, String>?>
) {
    // The delegated var reads emailState on each recomposition and writes edits back, so the
    // caller's state is the only copy of the field value.
    var email by emailState
    val isSubmitting by isSubmittingState
    // The text field locks while a submission is in flight, so the address being sent cannot
    // change under it.
    val fieldEnabled = !isSubmitting
    OutlinedTextField(
        value = email,
        onValueChange = { email = it },
        modifier = Modifier.fillMaxWidth(),
        enabled = fieldEnabled,
        label = { EmailFieldLabel(backendReady) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        singleLine = true
    )
    // First value true marks an informational message, false an error.
    messageState.value?.let { (isInfo, message) ->
        StatusBanner(message, if (isInfo) BannerTone.INFO else BannerTone.ERROR)
    }
    val submitLabel = when {
        isSubmitting -> "Waiting for the security check…"
        else -> {
            "Send email"
        }
    }
    // Only blankness is checked here: "a" enables the button while "   " does not.
    val isEmailValid = email.isNotBlank()
    ActionButton(
        text = submitLabel,
        isLoading = isSubmitting,
        enabled = isEmailValid,
        onClick = {
            submitEmail(context, scope, isSubmittingState, messageState, viewModel, backendReady, emailState)
        }
    )
    TextButton(
        onClick = onBack,
        modifier = Modifier.heightIn(min = 48.dp),
        content = BackToSignInLabel
    )
}

@Composable
internal fun ColumnScope.GoogleConfirmContent(
    backendReady: Boolean,
    context: Context,
    scope: CoroutineScope,
    viewModel: AppContainer,
    onSignedIn: (Any) -> Unit,
    onBack: () -> Unit,
    errorState: MutableState<String?>,
    isSubmittingState: MutableState<Boolean>
) {
    // With the backend not ready, the button below is disabled too, so this banner explains why
    // that control does nothing.
    if (!backendReady) {
        StatusBanner(
            "Google confirmation inside the app needs a Wavelet website update that is waiting for approval. Please sign out and use wavelet.example in your browser for now.",
            BannerTone.WARNING
        )
    }
    errorState.value?.let { message ->
        StatusBanner(message)
    }
    val googleLabel = if (backendReady) "Continue with Google" else "Continue with Google · needs backend update"
    ActionButton(
        text = googleLabel,
        isLoading = isSubmittingState.value,
        enabled = backendReady,
        onClick = {
            signInWithGoogle(context, scope, isSubmittingState, errorState, viewModel, onSignedIn)
        }
    )
    TextButton(
        onClick = { signOut(scope, viewModel, onBack) },
        modifier = Modifier.heightIn(min = 48.dp),
        content = SignOutLabel
    )
}
