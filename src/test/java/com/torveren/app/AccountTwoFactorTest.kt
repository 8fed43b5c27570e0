/*
 * Sets up the authenticator app through the UI, reads the shown key off the screen, answers with a
 * code computed from it, and later turns it off. Recovery codes go from ten to zero in the
 * backend. Both steps first pass the confirm dialog, and the second also asks for the
 * authenticator code.
 */
package com.torveren.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security's two-step verification, from the start through the menu: set up the authenticator app with its key, then turn it off, each after confirming it is you. */
@Config(qualifiers = "w320dp-h2400dp")
class AccountTwoFactorTest : ScreenTest() {
    /**
     * Matches a node when one of its texts is, as a whole string, exactly 32 characters from A–Z
     * and 2–7. This finds the key without knowing its label.
     */
    private val isKey = SemanticsMatcher("shows a base32 key") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.matches(Regex("[A-Z2-7]{32}")) } == true
    }

    @Test
    fun setsUpTheAuthenticatorThenTurnsItOff() {
        signInFromStart("tina")
        openFromMenu("Account & Security")
        waitFor { shown("Set up authenticator app") }
        rule.onNode(hasText("Set up authenticator app")).performClick()
        confirmItIsYou()
        waitFor { rule.onAllNodes(isKey).fetchSemanticsNodes().isNotEmpty() }
        // fetchSemanticsNode fails unless exactly one node matches isKey; the node's first text
        // entry is read as the key.
        val key = rule.onNode(isKey).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        rule.onNode(hasSetTextAction() and hasText("Code")).performTextInput(totp(key))
        rule.onNode(hasText("Turn on")).performClick()
        waitFor { shown("Two-factor authentication is on") && shown("I saved them") }
        assertEquals(10, StandIn.api.recoveryCodesLeft("tina"))
        rule.onNode(hasText("I saved them")).performClick()
        waitFor { shown("Turn off") }
        rule.onNode(hasText("Turn off")).performClick()
        confirmItIsYou(totp(key))
        waitFor { shown("Turn off the authenticator app?") }
        // With the dialog open, two nodes read Turn off; onLast takes the last one matched, which
        // the test treats as the dialog's confirm.
        rule.onAllNodes(hasText("Turn off")).onLast().performClick()
        waitFor { shown("Authenticator turned off") && shown("Set up authenticator app") }
        assertEquals(0, StandIn.api.recoveryCodesLeft("tina"))
    }

    /** The card's buttons ask for the password (and the authenticator's code once it is on) first. */
    private fun confirmItIsYou(code: String = "") {
        waitFor { shown("Confirm it is you") }
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        // The default empty code skips the Authenticator code field, which the dialog needs only
        // once the authenticator is on.
        if (code.isNotEmpty()) rule.onNode(hasSetTextAction() and hasText("Authenticator code")).performTextInput(code)
        rule.onNode(hasText("Send")).performClick()
    }
}
