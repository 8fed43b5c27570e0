/*
 * Skips onboarding, enters a username, then signs in twice. A wrong password must show the
 * server's message, and the right one must leave header state and cookies in the container.
 */
package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signing in on the sign-in screen: the security check, a wrong password, then the right one. */
class SignInTest : ScreenTest() {
    /**
     * Clearing pendingChallenge first makes the wait below see the challenge this tap starts. On
     * the second call, the previous attempt's challenge would otherwise end the wait at once and
     * route a stale state. The routed link plays the security check's page passing.
     */
    private fun signIn(password: String) {
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement(password)
        PasskeyCredentialManager.pendingChallenge = null
        rule.onNode(hasText("Sign in")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheRightOneSignsIn() {
        StandIn.api.addUser("nina", "nina@example.com", "correct-horse")
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Sign in") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement("nina")

        signIn("wrong-horse")
        waitFor { shown("Wrong username or password.") }

        signIn("correct-horse")
        val container = (rule.activity.application as TorveRenApp).container
        // Polled, because the sign-in finishes asynchronously after the routed link.
        waitFor { container.headerStore.value != null }
        assertTrue(container.cookieJar.cookies.isNotEmpty())
    }
}
