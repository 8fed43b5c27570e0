/*
 * Holds fixed button labels as RowScope composable lambdas that fit a TextButton's content
 * parameter, as the auth screens use BackToSignInLabel and SignOutLabel.
 */
package app.auth3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Button content lambdas shared by the auth screens.

internal val BackToSignInLabel: @Composable RowScope.() -> Unit = { Text("Back to sign in") }

/**
 * As top-level vals, these lambdas are created once and reused, rather than built again as new
 * content lambdas on each recomposition.
 */
internal val SignOutLabel: @Composable RowScope.() -> Unit = { Text("Sign out") }

internal val TermsLabel: @Composable RowScope.() -> Unit = { Text("Terms") }

internal val CancelSecurityCheckLabel: @Composable RowScope.() -> Unit = { Text("Cancel security check") }

internal val CreateAccountLabel: @Composable RowScope.() -> Unit = { Text("Create account") }

/**
 * "Coming soon" is only part of the label text; no enabled state comes with it, so the screen
 * showing it decides whether the button does anything.
 */
internal val ContinueWithFacebookLabel: @Composable RowScope.() -> Unit = {
    Text("Continue with Facebook · Coming soon")
}

internal val ForgotPasswordLabel: @Composable RowScope.() -> Unit = { Text("Forgot password?") }

internal val ForgotUsernameLabel: @Composable RowScope.() -> Unit = { Text("Forgot username?") }

internal val PrivacyLabel: @Composable RowScope.() -> Unit = { Text("Privacy") }

internal val SkipLabel: @Composable RowScope.() -> Unit = { Text("Skip") }

internal val AlreadyHaveAccountLabel: @Composable RowScope.() -> Unit = { Text("I already have an account") }

internal val ReadPrivacyPolicyLabel: @Composable RowScope.() -> Unit = { Text("Read Privacy Policy") }

internal val ReadTermsLabel: @Composable RowScope.() -> Unit = { Text("Read Terms") }

internal val CancelAndSignOutLabel: @Composable RowScope.() -> Unit = { Text("Cancel and sign out") }

internal val UsePasskeyLabel: @Composable RowScope.() -> Unit = { Text("Use a passkey or security key") }
