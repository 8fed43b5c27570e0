/*
 * Provides two Compose screens for emailed-link and account-recovery steps, plus small border and
 * rounded-rectangle helpers. PasswordFlowScreen checks the link once through
 * container.pageSyncer.completeTokenAction without a password and sets isNew on success. For the
 * "reset" flow it then shows a form that calls the same method again with the chosen password.
 * ForgotPasswordScreen passes trimmed input to recoverAccount and swaps its form for a
 * confirmation banner on success. Both draw inside drawTitledCard and keep their state in
 * remembered mutable values, which start fresh whenever the screen leaves composition.
 */
package app.nav

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import app.screen.AppContainer
import app.util.drawTitledCard
import kotlinx.coroutines.launch

/**
 * Wraps the color in a SolidColor brush, so the border paints one flat color at the given width.
 */
fun solidBorderStroke(width: Dp, color: Color): BorderStroke =
    BorderStroke(width, SolidColor(color))

@Composable
fun PasswordFlowScreen(
    container: AppContainer,
    flow: String,
    token: String,
    onDone: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Set true only after completeTokenAction confirms the link.
    var isNew by remember { mutableStateOf(false) }
    // Null hides the message; after a failed link check, this text becomes the only thing the body
    // shows.
    var error by remember { mutableStateOf<String?>(null) }
    var password by remember { mutableStateOf("") }
    var confirmation by remember { mutableStateOf("") }

    // Any flow other than "verify" or "confirm", including "reset" and unknown strings, gets the
    // password title.
    val title = when (flow) {
        "verify" -> "Verify your email"
        "confirm" -> "Confirm your new email"
        else -> "Choose a new password"
    }

    // Branch order matters: the reset form first, then the success banner for other flows, then
    // the error, then the waiting banner. An unknown flow that confirms falls to the "verified"
    // text.
    val body: @Composable () -> Unit = {
        when {
            isNew && flow == "reset" -> Column {
                app.auth3.AuthTextField(
                    value = password,
                    onChange = { password = it },
                    placeholder = "New password",
                    isPassword = true,
                )
                app.auth3.AuthTextField(
                    value = confirmation,
                    onChange = { confirmation = it },
                    placeholder = "Confirm password",
                    isPassword = true,
                )
                error?.let { app.ui.StatusBanner(it) }
                // Length is checked before equality, so a short mismatched pair reports only the
                // length rule; "abc12345" with a matching confirmation passes both.
                app.ui.ActionButton(
                    text = app.auth3.localized("Save password"),
                    isLoading = false,
                    onClick = {
                        if (password.length < 8) error = app.auth3.localized("Use at least 8 characters.")
                        else if (password != confirmation) error = app.auth3.localized("The two passwords do not match.")
                        else {
                            // Clears any earlier message before the save call starts, so a stale
                            // error is not shown while it runs.
                            error = null
                            scope.launch {
                                // The second call carries the password and confirmation; the pair
                                // gives success and an optional server message.
                                val (saved, message) = container.pageSyncer.completeTokenAction(flow, token, password, confirmation)
                                // On failure isNew stays true, so the form stays visible for
                                // another try; a null message falls back to the fixed text.
                                if (saved) onDone() else error = message ?: "Could not save the password."
                            }
                        }
                    },
                )
            }
            isNew -> app.ui.StatusBanner(
                if (flow == "confirm") "Your new email is confirmed and is now your sign-in email."
                else "Your email is verified. You can sign in now.",
                app.theme.BannerTone.INFO,
            )
            // The elvis is needed because a delegated var cannot be smart-cast; error is non-null
            // in this branch.
            error != null -> app.ui.StatusBanner(error ?: "")
            else -> app.ui.StatusBanner("We are confirming your secure link.", app.theme.BannerTone.INFO)
        }
    }

    // Runs once per flow and token pair; a new pair cancels the pending call and confirms again.
    // Every flow, reset included, goes through AuthFlow.completeTokenAction first (a reset without
    // a password yet).
    LaunchedEffect(flow, token) {
        // Null password and confirmation make this the check-only call for every flow.
        val (confirmed, message) = container.pageSyncer.completeTokenAction(flow, token, null, null)
        // On failure isNew stays false, so the body shows this error instead of a form or success
        // text.
        if (confirmed) isNew = true else error = message ?: "This link is invalid or has expired."
    }

    drawTitledCard(
        container,
        title = title,
        subtitle = if (flow == "reset") "Use at least 8 characters. Every device is signed out afterwards." else "",
    ) { body() }
}

@Composable
fun ForgotPasswordScreen(
    container: AppContainer,
    kind: String,
    onBack: () -> Unit,
) {
    // Read during composition, because the click coroutine later needs it to look up the hosting
    // activity.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var value by remember { mutableStateOf("") }
    // Once true, it replaces the form with the banner, and nothing sets it back to false.
    var sent by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    // Only the text depends on this check; kind itself is passed unchanged to recoverAccount.
    val isUsername = kind == "username"

    drawTitledCard(
        container,
        title = if (isUsername) "Find your username" else "Reset your password",
        subtitle = if (isUsername)
            "Enter the verified email of your account. We email you your username."
        else
            "Enter your username or the verified email of your account. We email you a link to choose a new password.",
    ) {
        when {
            sent -> app.ui.StatusBanner(
                if (isUsername) "If this email belongs to an account, we have emailed the username."
                else "If this account has a verified email, we have emailed a reset link. Open it on this device.",
                app.theme.BannerTone.INFO,
            )
            else -> Column {
                app.auth3.AuthTextField(
                    value = value,
                    onChange = { value = it },
                    placeholder = if (isUsername) "Email address" else "Username or email",
                )
                error?.let { app.ui.StatusBanner(it) }
                // Input that is blank after trimming makes the click do nothing and keeps any old
                // error; "  ann " is sent as "ann".
                app.ui.ActionButton(
                    text = app.auth3.localized("Send link"),
                    isLoading = false,
                    onClick = {
                        val trimmed = value.trim()
                        if (trimmed.isEmpty()) return@ActionButton
                        error = null
                        scope.launch {
                            // AuthFlow.recoverAccount runs the security check, then forgot-username
                            // or forgot-password; both share one fallback failure text.
                            val activity = app.platform.Spacer.findActivity(context) ?: return@launch
                            // If no activity is found, the coroutine ends silently on the line
                            // above, leaving sent false and error unset.
                            val (ok, message) = container.pageSyncer.recoverAccount(activity, kind, trimmed)
                            if (ok) sent = true else error = message ?: "Could not start the email step."
                        }
                    },
                )
            }
        }
    }
}

/**
 * Copies the given radius into a new CornerRadius and uses it for all four corners; for example,
 * radius (4, 6) gives every corner 4 by 6.
 */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect {
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}


// All four corners share one radius whose x and y are equal.
val RoundRect.isSimple: Boolean
    get() = topLeftCornerRadius.x.toRawBits() == topLeftCornerRadius.y.toRawBits() &&
        topLeftCornerRadius == topRightCornerRadius &&
        topLeftCornerRadius == bottomRightCornerRadius &&
        topLeftCornerRadius == bottomLeftCornerRadius
