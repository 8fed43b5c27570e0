package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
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
    @Test
    fun thePhonesGoogleAccountConfirmsTheSignIn() {
        val google = PasskeyProviderStandIn.addGoogleAccount("gil@gmail.example", "Gil")
        signInFromStart("gil", "Confirm with Google") { StandIn.api.requireGoogle("gil") }
        assertTrue(StandIn.api.pendingGoogle("gil"))
        rule.onNode(hasText("Continue with Google")).performClick()
        waitFor { shown("Dashboard") }
        assertFalse(StandIn.api.pendingGoogle("gil"))
        assertEquals("gil@example.com", StandIn.api.googleLinkedEmail(google.sub))
    }
}
