package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in with two-step verification: the router opens the code step, which checks the code. */
class TwoFactorTest : ScreenTest() {
    /**
     * Given to StandIn.api with enableTotp and to totp(), so the test and the account derive the
     * same current code.
     */
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneCompletesTheSignIn() {
        StandIn.api.addUser("tess", "tess@example.com", "correct-horse")
        StandIn.api.enableTotp("tess", secret)
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Sign in") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement("tess")
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        rule.onNode(hasText("Sign in")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        // "6-digit code" shows once the router has opened the code step.
        waitFor { shown("6-digit code") }
        // Verify with the field still empty must be refused with the prompt below.
        rule.onNode(hasText("Verify")).performClick()
        waitFor { shown("Enter your code.") }
        // A code sure to be wrong. If totp(secret) is "000000", takeIf gives null and "111111" is
        // sent instead; otherwise "000000" is sent.
        rule.onNode(hasSetTextAction()).performTextReplacement("000000".takeIf { it != totp(secret) } ?: "111111")
        rule.onNode(hasText("Verify")).performClick()
        waitFor { shown("That code is not valid. Please try again.") }

        // Replaces the wrong code with the current one.
        rule.onNode(hasSetTextAction()).performTextReplacement(totp(secret))
        rule.onNode(hasText("Verify")).performClick()
        val container = (rule.activity.application as TorveRenApp).container
        // Polls fetchAuthStatus until it returns ApiSuccess with SignedIn data.
        waitFor { runBlocking { (container.pageSyncer.fetchAuthStatus() as? ApiSuccess)?.data is SignedIn } }
        // After a completed sign-in, headerStore must hold a value.
        assertTrue(container.headerStore.value != null)
    }
}
