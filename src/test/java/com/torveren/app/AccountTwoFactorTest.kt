package com.torveren.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security's two-step verification, from the start through the menu: set up the authenticator app with its key, then turn it off. */
@Config(qualifiers = "w411dp-h2400dp")
class AccountTwoFactorTest : ScreenTest() {
    private val isKey = SemanticsMatcher("shows a base32 key") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.matches(Regex("[A-Z2-7]{32}")) } == true
    }

    @Test
    fun setsUpTheAuthenticatorThenTurnsItOff() {
        signInFromStart("tina")
        openFromMenu("Account & Security")
        waitFor { shown("Set up authenticator app") }
        rule.onNode(hasText("Set up authenticator app")).performClick()
        waitFor { rule.onAllNodes(isKey).fetchSemanticsNodes().isNotEmpty() }
        val key = rule.onNode(isKey).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        rule.onNode(hasSetTextAction() and hasText("Code from the app")).performTextInput(totp(key))
        rule.onNode(hasText("Turn on")).performClick()
        waitFor { shown("Authenticator turned on") && shown("I saved them") }
        assertEquals(10, StandIn.api.recoveryCodesLeft("tina"))
        rule.onNode(hasText("I saved them")).performClick()
        waitFor { shown("Turn off") }
        rule.onNode(hasText("Turn off")).performClick()
        waitFor { shown("Authenticator turned off") && shown("Set up authenticator app") }
        assertEquals(0, StandIn.api.recoveryCodesLeft("tina"))
    }
}
