package app.auth3

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.auth.AuthFailure
import app.auth.AuthSuccess
import app.auth.CancelledAuth
import app.auth.Unavailable
import app.platform.Spacer
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The steps that AuthScreenContent.kt's email step and Google confirmation call.

/**
 * The email step's field label: the forgot-username step asks for the account's email, the
 * forgot-password step for a username or email (as ForgotPasswordScreen labels them).
 */
@Composable
internal fun EmailFieldLabel(isUsername: Boolean) {
    Text(if (isUsername) "Email address" else "Username or email")
}

/**
 * Sends the email step: AuthFlow.recoverAccount runs the security check, then forgot-username (by
 * email) or forgot-password. [message] gets (true, notice) on success and (false, error) on
 * failure; the wording does not say whether an account matched.
 */
internal fun submitEmail(
    context: Context,
    scope: CoroutineScope,
    isSubmitting: MutableState<Boolean>,
    message: MutableState<Pair<Boolean, String>?>,
    container: AppContainer,
    isUsername: Boolean,
    email: MutableState<String>,
) {
    val trimmed = email.value.trim()
    if (trimmed.isEmpty()) return
    // Without a host Activity the security check cannot open, so the tap does nothing.
    val activity = Spacer.findActivity(context) ?: return
    message.value = null
    isSubmitting.value = true
    scope.launch {
        val (ok, text) = container.pageSyncer.recoverAccount(activity, if (isUsername) "username" else "password", trimmed)
        message.value = if (ok) {
            true to if (isUsername) "If this email belongs to an account, we have emailed the username."
            else "If this account has a verified email, we have emailed a reset link. Open it on this device."
        } else {
            false to (text ?: "Could not start the email step.")
        }
        isSubmitting.value = false
    }
}

/**
 * Google confirmation of a pending sign-in: clears the old error, raises the busy flag and runs
 * the Google flow (AuthFlow.signInWithGoogle without the security check), as
 * androidx/lifecycle/n0_2.kt block 11 does: a success hands its state to [onSignedIn], each failure
 * sets its message, and the busy flag drops on every path.
 */
internal fun signInWithGoogle(
    context: Context,
    scope: CoroutineScope,
    isSubmitting: MutableState<Boolean>,
    error: MutableState<String?>,
    container: AppContainer,
    onSignedIn: (Any) -> Unit,
) {
    val activity = Spacer.findActivity(context) ?: return
    error.value = null
    isSubmitting.value = true
    scope.launch {
        when (val signIn = container.pageSyncer.signInWithGoogle(activity, false)) {
            is AuthSuccess -> onSignedIn(signIn.value)
            is AuthFailure -> error.value = signIn.message
            is Unavailable -> error.value = "Google sign-in in the app needs a Nimbra website update that is waiting for approval."
            CancelledAuth -> error.value = "Google sign-in was cancelled."
        }
        isSubmitting.value = false
    }
}

/**
 * Ends the pending session (AuthFlow.logout), then leaves with [onBack]: LaunchTask.java, whose
 * kinds all do that (which one the Google confirmation used is not shown; 0 is taken).
 */
internal fun signOut(scope: CoroutineScope, container: AppContainer, onBack: () -> Unit) {
    LaunchTask(cg.b0_2.wrap(scope), container, onBack, 0).invoke()
}
