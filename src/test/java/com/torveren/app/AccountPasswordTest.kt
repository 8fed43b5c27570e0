/*
 * Changes the password through the UI with a second session seeded. It then checks the backend:
 * the new password is accepted and only one session is left.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security's Change password: the new password takes and the other sessions end (320dp wide, see QueueEditTest). */
@Config(qualifiers = "w320dp-h2400dp")
class AccountPasswordTest : ScreenTest() {
    @Test
    fun changesThePasswordAndEndsTheOtherSessions() {
        signInFromStart("pia")
        // Seeds a second session so the count after the change shows that the others were ended;
        // without it, the final count of one would hold anyway.
        StandIn.api.addSession("pia", "Tablet")
        openFromMenu("Account & Security")
        waitFor { shown("Change password") }
        // The text alone can match more than the button. hasClickAction narrows the match to a
        // clickable node, because onNode needs exactly one match.
        rule.onNode(hasText("Change password") and hasClickAction()).performClick()
        waitFor { shown("Current password") }
        rule.onNode(hasSetTextAction() and hasText("Current password")).performTextReplacement("correct-horse")
        rule.onNode(hasSetTextAction() and hasText("New password")).performTextReplacement("battery-staple")
        rule.onNode(hasSetTextAction() and hasText("Repeat new password")).performTextReplacement("battery-staple")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Password changed") }
        assertTrue(StandIn.api.passwordIs("pia", "battery-staple"))
        assertEquals(1, StandIn.api.sessionCount("pia"))
    }
}
