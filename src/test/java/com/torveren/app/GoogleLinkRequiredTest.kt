package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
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
        continueWithGoogleFromStart()

        waitFor { shown("Sign in with your username and password first", substring = true) }
        assertNull(StandIn.api.googleLinkedEmail(google.sub))
    }
}
