/*
 * Unlinks and relinks a Google sign-in through Account & Security. The backend is seeded with a
 * link first. A wrong password must leave the link in place, and the right one removes it.
 * Relinking then confirms the password and links a Google account added on the device.
 */
package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/** Account & Security's linked sign-ins, from the start through the menu: unlinking Google asks for the password; a wrong one keeps the link; linking Google again confirms the password, then runs the native Google flow. */
@Config(qualifiers = "w320dp-h2400dp")
class AccountIdentitiesTest : ScreenTest() {
    /**
     * Opens the dialog with the row's Unlink and waits for its Cancel. onNode fails when more than
     * one node matches, so the second lookup needs exactly one Unlink on screen once the dialog is
     * open.
     */
    private fun unlinkWith(password: String) {
        rule.onNode(hasText("Unlink")).performClick()
        waitFor { shown("Cancel") }
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        rule.onNode(hasText("Unlink")).performClick()
    }

    @Test
    fun unlinksGoogleWithThePassword() {
        signInFromStart("ulla")
        StandIn.api.linkGoogle("ulla", "g-4711")
        openFromMenu("Account & Security")
        waitFor { shown("Profile") }
        unlinkWith("wrong-horse")
        waitFor { shown("The password is not correct.") }
        // The rejected password must not reach the backend's link: the id still resolves to the
        // account's email.
        assertEquals("ulla@example.com", StandIn.api.googleLinkedEmail("g-4711"))
        unlinkWith("correct-horse")
        waitFor { shown("Google account unlinked") }
        assertEquals(null, StandIn.api.googleLinkedEmail("g-4711"))
        // Waits for the row itself to go, not only the toast, before linking again.
        waitFor { !shown("Google · g-4711") }
        val google = PasskeyProviderStandIn.addGoogleAccount("ulla@example.com", "Ulla")
        rule.onNode(hasText("Link a Google account")).performClick()
        waitFor { shown("Confirm it is you") }
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextInput("correct-horse")
        rule.onNode(hasText("Send")).performClick()
        // The row's label is built from the new account's sub, so it shows that the link uses the
        // device's account and not the earlier id.
        waitFor { shown("Google account linked") && shown("Google · " + google.sub) }
        assertEquals("ulla@example.com", StandIn.api.googleLinkedEmail(google.sub))
    }
}
