package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Sign up: the form through the security check, then the verification mail's link. A tall screen fits the whole form. */
@Config(qualifiers = "w411dp-h891dp")
class SignUpTest : ScreenTest() {
    private fun fillForm(email: String, password: String, confirm: String) {
        // A new user sees onboarding first; its Skip leads to sign-in.
        waitFor { shown("Skip") || shown("Create account") }
        // When the sign-in screen already shows, the Skip tap is left out.
        if (shown("Skip")) rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Create account") }
        rule.onNode(hasText("Create account")).performClick()
        waitFor { shown("First name") }
        for ((label, value) in listOf("First name" to "Ada", "Last name" to "Byron", "Email" to email,
            "Password (8+ characters)" to password, "Confirm password" to confirm)) {
            rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)
        }
        // The terms checkbox has no text of its own, so it is found as the toggle beside the
        // agreement text.
        rule.onNode(isToggleable() and hasAnySibling(hasText("I agree to the Terms of Service and Privacy Policy"))).performClick()
        // Cleared so the wait below sees only the challenge this submit starts.
        PasskeyCredentialManager.pendingChallenge = null
        rule.onNode(hasText("Create account")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }
    }

    @Test
    fun anAccountIsMadeAndItsMailedLinkVerifiesTheEmail() {
        fillForm("ada@example.com", "engine-42", "engine-42")
        waitFor { StandIn.api.mailTo("ada@example.com").isNotEmpty() }
        waitFor { shown("Welcome, Ada! Check your inbox – we sent a link to verify your email.") }
        assertEquals(listOf("Verify your email"), StandIn.api.mailTo("ada@example.com"))
        assertFalse(StandIn.api.emailVerified("ada@example.com"))

        val link = StandIn.api.lastMailedUrl("ada@example.com")
        // Routing the mailed URL as a VIEW intent stands in for tapping it in the inbox.
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        waitFor { shown("Your email is verified. You can sign in now.") }
        assertTrue(StandIn.api.emailVerified("ada@example.com"))
    }

    @Test
    fun passwordsThatDoNotMatchMakeNoAccount() {
        fillForm("bea@example.com", "engine-42", "engine-43")
        // fillForm still waited for a challenge, so the check runs here too. No mail to bea shows
        // that no account was made.
        waitFor { shown("The passwords do not match.") }
        assertTrue(StandIn.api.mailTo("bea@example.com").isEmpty())
    }
}
