package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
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
    @Test
    fun anotherGoogleAccountIsRefused() {
        PasskeyProviderStandIn.addGoogleAccount("ola@gmail.example", "Ola")
        signInFromStart("ola", "Confirm with Google") { StandIn.api.requireGoogle("ola") }
        StandIn.api.linkGoogle("ola", "a-google-account-not-on-this-phone")
        rule.onNode(hasText("Continue with Google")).performClick()
        waitFor { shown("is not linked to your", substring = true) }
        assertTrue(StandIn.api.pendingGoogle("ola"))
    }
}
