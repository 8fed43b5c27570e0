package app.nav

import androidx.compose.runtime.Composer
import app.screen.AppContainer
import app.ui.composeWith

// The auth graph's screens as NavRouteContent2.kt calls them (its indices 7, 8 and 12).

/** Forgot password or username (index 7): [ForgotPasswordScreen]; [onBack] leaves it. */
fun CredentialScreen(container: AppContainer, kind: String, onBack: Function0<*>, composer: Composer, changed: Int) =
    composeWith(composer) { ForgotPasswordScreen(container, kind) { onBack.invoke() } }

/** An email link (index 8): [PasswordFlowScreen] for the link's kind and token; [onDone] follows it. */
fun VerificationScreen(container: AppContainer, kind: String, token: String?, onDone: Function0<*>, composer: Composer, changed: Int) =
    composeWith(composer) { PasswordFlowScreen(container, kind, token.orEmpty()) { onDone.invoke() } }

/** The signed-in shell (index 12): [AppContent], whose sign-out runs [onSignedOut]. */
fun AppContent(container: AppContainer, onSignedOut: Function0<*>, composer: Composer, changed: Int) =
    composeWith(composer) { AppContent(container) { onSignedOut.invoke() } }
