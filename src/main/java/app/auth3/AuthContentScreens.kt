package app.auth3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.screen.AppContainer
import app.util.drawTitledCard
import h1.c1_2

/**
 * An email link's page (the `emaillink/{kind}?t=` route): the first commit's AuthContent variant 0
 * in the titled card. A verify or confirm link is checked at once (AuthFlow.completeTokenAction,
 * "Checking the link…" meanwhile, then its result and Continue); a reset link shows the new
 * password form, whose Save sends it with the token. Continue runs [onDone].
 */
@Composable
fun EmailLinkScreen(container: AppContainer, kind: String, token: String?, onDone: Function0<*>) {
    val scope = rememberCoroutineScope()
    val status = remember { c1_2(mutableStateOf<Pair<Boolean, String>?>(null)) }
    val newPassword = remember { c1_2(mutableStateOf("")) }
    val confirmPassword = remember { c1_2(mutableStateOf("")) }
    val submitting = remember { c1_2(mutableStateOf(false)) }
    LaunchedEffect(kind, token) {
        if (kind == "reset") return@LaunchedEffect
        submitting.value = true
        val (ok, message) = if (token == null) false to null else container.pageSyncer.completeTokenAction(kind, token, null, null)
        status.value = ok to (message ?: "This link is invalid or has expired.")
        submitting.value = false
    }
    drawTitledCard(
        container,
        title = when (kind) {
            "verify" -> "Verify your email"
            "confirm" -> "Confirm your new email"
            else -> "Choose a new password"
        },
        subtitle = if (kind == "reset") "Use at least 8 characters. Every device is signed out afterwards." else "",
    ) {
        AuthContent(kind, token, cg.b0_2.wrap(scope), container, rf.a_2.wrap(onDone), status, newPassword, confirmPassword, submitting)
            .b(this, h1.t_2.wrap(currentComposer), 0)
    }
}
