/*
 * Signs in with the account marked as needing a password change, then fills the dashboard card's
 * two fields and submits. It passes once the card's heading is gone and StandIn.api confirms the
 * new password is the one stored.
 */
package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The forced change of a temporary password, from the dashboard's card: the new password takes and the card goes. */
@Config(qualifiers = "w411dp-h2400dp")
class TemporaryPasswordTest : ScreenTest() {
    @Test
    fun theTemporaryPasswordIsReplacedFromTheDashboard() {
        // The block marks the account so the dashboard shows the change-password card.
        signInFromStart("tess") { StandIn.api.requirePasswordChange("tess") }
        waitFor { shown("Change your temporary password") }
        // performTextReplacement replaces any text already in the field, so only the typed value
        // is submitted.
        rule.onNode(hasSetTextAction() and hasText("Temporary password")).performTextReplacement("correct-horse")
        rule.onNode(hasSetTextAction() and hasText("New password (8+ characters)")).performTextReplacement("new-horse-1")
        rule.onNode(hasText("Change password")).performClick()
        waitFor { !shown("Change your temporary password") }
        assertTrue(StandIn.api.passwordIs("tess", "new-horse-1"))
    }
}
