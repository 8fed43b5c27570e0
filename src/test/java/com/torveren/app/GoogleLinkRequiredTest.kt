package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.auth.PasskeyCredentialManager
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/** Google sign-in with an email that an account without Google already uses: the link_required message, no link. */
@Config(qualifiers = "w411dp-h891dp")
class GoogleLinkRequiredTest : ScreenTest() {
    @Test
    fun anEmailInUseAsksToSignInFirst() {
        StandIn.api.addUser("hal", "hal@example.com", "correct-horse")
        val google = PasskeyProviderStandIn.addGoogleAccount("hal@example.com", "Hal")
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Continue with Google") }
        rule.onNode(hasText("Continue with Google")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        waitFor { shown("Sign in with your username and password first", substring = true) }
        assertNull(StandIn.api.googleLinkedEmail(google.sub))
    }
}
