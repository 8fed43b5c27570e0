package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Tokens, from the start through the menu: a wrong claim code is refused; a valid one adds its tokens to the wallet and the history; Buy opens
 * the package's buy page. */
@Config(qualifiers = "w411dp-h2400dp")
class TokensTest : ScreenTest() {
    @Test
    fun aClaimCodeAddsItsTokens() {
        signInFromStart("tom")
        StandIn.api.addClaimCode("GIFT-250", 250)
        openFromMenu("Tokens")
        waitFor { shown("Wallet") }
        rule.onNode(hasSetTextAction() and hasText("Claim code")).performTextInput("GIFT-999")
        rule.onNode(hasText("Redeem a claim code")).performClick()
        waitFor { shown("This claim code is not valid.") }
        rule.onNode(hasSetTextAction() and hasText("Claim code")).performTextReplacement("gift-250")
        rule.onNode(hasText("Redeem a claim code")).performClick()
        waitFor { shown("250 tokens added") }
        waitFor { shown("Claim code GIFT-250") }
        rule.onAllNodes(hasText("Buy")).onFirst().performClick()
        assertTrue(shadowOf(rule.activity).nextStartedActivity.dataString!!.endsWith("/buy?package=starter"))
    }
}
