package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.json.bool
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/** An account made with Google has no password: Account & Security's "Create a password" gives it one (320dp wide, see QueueEditTest). */
@Config(qualifiers = "w320dp-h2400dp")
class PasswordSetTest : ScreenTest() {
    @Test
    fun aGoogleAccountCreatesAPassword() {
        PasskeyProviderStandIn.addGoogleAccount("gail@example.com", "Gail Orr")
        continueWithGoogleFromStart()
        waitFor { shown("Dashboard") }
        openFromMenu("Account & Security")
        waitFor { shown("Create a password") }
        // The button is matched by its text and its click action together.
        rule.onNode(hasText("Create a password") and hasClickAction()).performClick()
        waitFor { shown("Repeat new password") }
        // performTextReplacement sets the whole field. Both fields get the same value, so the
        // repeat matches.
        rule.onNode(hasSetTextAction() and hasText("New password")).performTextReplacement("battery-staple")
        rule.onNode(hasSetTextAction() and hasText("Repeat new password")).performTextReplacement("battery-staple")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Password created") }
        val profile = runBlocking {
            val container = (rule.activity.application as TorveRenApp).container
            (container.apiCaller.requestWithParams("api/me/profile") as ApiSuccess).data
        }
        // The profile's hasPassword flag must now be true.
        assertTrue(profile.bool("hasPassword"))
    }
}
