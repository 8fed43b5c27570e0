package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/**
 * A password sign-in of an account that confirms its sign-ins with Google (google_verify): the
 * phone's Google account confirms it (the account had none linked, so it is linked now) and the
 * shell opens.
 */
@Config(qualifiers = "w411dp-h891dp")
class GoogleVerifyTest : ScreenTest() {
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
    fun thePhonesGoogleAccountConfirmsTheSignIn() {
        val google = PasskeyProviderStandIn.addGoogleAccount("gil@gmail.example", "Gil")
        signInWithPassword("gil")
        assertTrue(StandIn.api.pendingGoogle("gil"))
        rule.onNode(hasText("Continue with Google")).performClick()
        waitFor { shown("Dashboard") }
        assertFalse(StandIn.api.pendingGoogle("gil"))
        assertEquals("gil@example.com", StandIn.api.googleLinkedEmail(google.sub))
    }
}
