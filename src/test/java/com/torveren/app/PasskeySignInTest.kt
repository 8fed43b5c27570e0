package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/** Sign-in without a password: the phone's passkey answers the server's challenge and the dashboard opens. A tall screen shows the whole sign-in. */
@Config(qualifiers = "w411dp-h891dp")
class PasskeySignInTest : ScreenTest() {
    @Test
    fun aPasskeyOnThePhoneSignsIn() {
        StandIn.api.addUser("pat", "pat@example.com", "correct-horse")
        val passkey = PasskeyProviderStandIn.add("app.example", StandIn.api.userId("pat"))
        StandIn.api.addPasskey("pat", passkey.id, passkey.publicKey)
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Sign in with a passkey") }
        rule.onNode(hasText("Sign in with a passkey")).performClick()
        waitFor { shown("Dashboard") }
    }
}
