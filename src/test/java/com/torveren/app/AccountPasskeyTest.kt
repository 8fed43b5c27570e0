package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security's "Add a passkey", from the start through the menu: the phone makes the passkey, the card lists it, and its first recovery codes show. */
@Config(qualifiers = "w320dp-h2400dp")
class AccountPasskeyTest : ScreenTest() {
    @Test
    fun addsAPasskeyMadeOnThePhone() {
        signInFromStart("pat")
        openFromMenu("Account & Security")
        waitFor { shown("Add a passkey") }
        rule.onNode(hasText("Add a passkey")).performClick()
        waitFor { shown("Confirm it is you") }
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Passkey added") && shown("I saved them") && shown("Remove") }
        assertEquals(10, StandIn.api.recoveryCodesLeft("pat"))
    }
}
