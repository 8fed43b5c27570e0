/*
 * Follows the sign-in screen's Forgot username link, types the account's email and sends. The
 * security check is finished by routing a challenge callback that carries the pending challenge's
 * state. After that, exactly one mail naming the username must go to that address.
 */
package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.auth.PasskeyCredentialManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The sign-in screen's "Forgot username?": the security check, then the username is mailed (tall screen, see GoogleSignInTest). */
@Config(qualifiers = "w411dp-h891dp")
class ForgotUsernameTest : ScreenTest() {
    @Test
    fun theCheckedRequestMailsTheUsername() {
        StandIn.api.addUser("otto", "otto@example.com", "correct-horse")
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Forgot username?") }
        rule.onNode(hasText("Forgot username?")).performClick()
        waitFor { shown("Find your username") }
        rule.onNode(hasSetTextAction()).performTextInput("otto@example.com")
        // Clearing the pending challenge first keeps a value left over from before from satisfying
        // the wait below; only the one set by this send counts.
        PasskeyCredentialManager.pendingChallenge = null
        rule.onNode(hasText("Send link")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }
        waitFor { shown("we have emailed the username", substring = true) }
        assertEquals(listOf("Your username is otto"), StandIn.api.mailTo("otto@example.com"))
    }
}
