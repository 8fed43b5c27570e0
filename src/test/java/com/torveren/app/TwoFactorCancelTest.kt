package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** "Cancel and sign out" on the two-step check ends the pending session and returns to sign-in. A tall screen shows the whole check. */
@Config(qualifiers = "w411dp-h891dp")
class TwoFactorCancelTest : ScreenTest() {
    @Test
    fun cancelEndsThePendingSessionAndReturnsToSignIn() {
        StandIn.api.addUser("cleo", "cleo@example.com", "correct-horse")
        StandIn.api.enableTotp("cleo", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Sign in") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement("cleo")
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        rule.onNode(hasText("Sign in")).performClick()
        // Sign-in sets PasskeyCredentialManager.pendingChallenge; its first element is the state
        // the returning link must carry.
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        // Delivers the link to the activity as if the browser had handed it back.
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        waitFor { shown("Cancel and sign out") }
        // The half-finished sign-in already holds one session before the second step.
        assertEquals(1, StandIn.api.sessionCount("cleo"))
        rule.onNode(hasText("Cancel and sign out")).performClick()
        waitFor { shown("Username or email") }
        assertEquals(0, StandIn.api.sessionCount("cleo"))
    }
}
