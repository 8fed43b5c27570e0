package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/** Google sign-in with the phone's Google account: a new email makes a linked account and signs it in. A tall screen shows the whole sign-in screen. */
@Config(qualifiers = "w411dp-h891dp")
class GoogleSignInTest : ScreenTest() {
    @Test
    fun aNewGoogleAccountMakesALinkedAccountAndSignsIn() {
        val google = PasskeyProviderStandIn.addGoogleAccount("gwen@example.com", "Gwen Ives")
        continueWithGoogleFromStart()

        val container = (rule.activity.application as TorveRenApp).container
        waitFor { runBlocking { (container.pageSyncer.fetchAuthStatus() as? ApiSuccess)?.data is SignedIn } }
        assertEquals("gwen@example.com", StandIn.api.googleLinkedEmail(google.sub))
    }
}
