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
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/**
 * The Google confirmation of a pending password sign-in with a Google account that is not the
 * account's linked one: its message shows and the sign-in stays pending.
 */
@Config(qualifiers = "w411dp-h891dp")
class GoogleVerifyWrongAccountTest : ScreenTest() {
    private fun signInWithPassword(username: String) {
        StandIn.api.addUser(username, "$username@example.com", "correct-horse")
        StandIn.api.requireGoogle(username)
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Username or email") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement(username)
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        PasskeyCredentialManager.pendingChallenge = null
        rule.onNode(hasText("Sign in")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }
        waitFor { shown("Confirm with Google") }
    }

    @Test
    fun anotherGoogleAccountIsRefused() {
        PasskeyProviderStandIn.addGoogleAccount("ola@gmail.example", "Ola")
        signInWithPassword("ola")
        StandIn.api.linkGoogle("ola", "a-google-account-not-on-this-phone")
        rule.onNode(hasText("Continue with Google")).performClick()
        waitFor { shown("is not linked to your", substring = true) }
        assertTrue(StandIn.api.pendingGoogle("ola"))
    }
}
