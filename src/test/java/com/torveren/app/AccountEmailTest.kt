/*
 * Drives Change email through the UI at 320dp wide: sign in, open Account & Security, confirm with
 * the password, enter a new address, then check both the pending, not verified state on screen and
 * that the backend holds a mailed verification link for that address.
 */
package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security's Change email, after confirming the password: the new address waits for its verification link (320dp wide, see QueueEditTest). */
@Config(qualifiers = "w320dp-h2400dp")
class AccountEmailTest : ScreenTest() {
    @Test
    fun aNewEmailWaitsForVerifying() {
        signInFromStart("pia")
        openFromMenu("Account & Security")
        waitFor { shown("Edit profile") }
        // Several nodes can hold the text Change; onFirst takes the first in tree order, so a new
        // Change button placed above this one would take the click instead.
        rule.onAllNodes(hasText("Change")).onFirst().performClick()
        waitFor { shown("Confirm it is you") }
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("New email") }
        rule.onNode(hasSetTextAction() and hasText("New email")).performTextReplacement("pia@bakery.example")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Check your inbox at pia@bakery.example", substring = true) }
        waitFor { shown("pia@bakery.example (not verified)") }
        assertNotNull(StandIn.api.lastMailedLink("pia@bakery.example"))
    }
}
