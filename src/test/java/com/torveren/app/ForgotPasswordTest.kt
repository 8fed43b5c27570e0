/*
 * Routes a forgot-password app link into the activity, types the username and sends. The send sets
 * PasskeyCredentialManager.pendingChallenge. Its state is read back and routed in as a challenge
 * callback Uri, which lets the request go on. Exactly one mail must then reach the user's address.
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

/** "Forgot password" opened from an app link: the security check, then the reset mail. */
class ForgotPasswordTest : ScreenTest() {
    @Test
    fun anAppLinkOpensTheResetFormAndTheCheckedRequestSendsTheMail() {
        StandIn.api.addUser("olga", "olga@example.com", "correct-horse")
        waitFor { rule.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/app#/forgot-password"))) }
        waitFor { rule.onAllNodes(hasText("Reset your password")).fetchSemanticsNodes().isNotEmpty() }

        // The typed name differs from the stored one by case and a trailing space, yet the single
        // mail asserted below shows the request still matched the account.
        rule.onNode(hasSetTextAction()).performTextInput("OLGA ")
        rule.onNode(hasText("Send link")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        waitFor { rule.onAllNodes(hasText("we have emailed a reset link", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, StandIn.api.mailTo("olga@example.com").size)
    }
}
