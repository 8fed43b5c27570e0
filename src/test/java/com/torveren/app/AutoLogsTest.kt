package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Automation logs: a comment that no rule answered gets a reply by hand. It runs at Robolectric's
 * default screen size: wider than 320dp the reply dialog's text field never lets Compose go idle under
 * Robolectric (see README), so the side menu is scrolled to the item instead.
 */
class AutoLogsTest : ScreenTest() {
    @Test
    fun aSkippedCommentIsAnsweredByHand() {
        signInFromStart("lena")
        StandIn.api.addPage("lena", "p1", "Lena's Page")
        val comment = StandIn.api.addComment("lena", "p1", "Max", "Where was this filmed?")
        openFromDrawer("Automation Logs")
        waitFor { shown("No rule matched.") }
        rule.onNode(hasText("Reply")).performClick()
        waitFor { shown("Send") }
        rule.onNode(hasSetTextAction() and hasText("Reply")).performTextReplacement("In Lisbon!")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Reply sent") }
        assertEquals(listOf("replied", "In Lisbon!"), StandIn.api.comment("lena", comment))
    }
}
