package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.ui7.ActivitySection
import org.junit.Assert.assertEquals
import org.junit.Test

/** Automation logs: a comment that no rule answered gets a reply by hand. */
class AutoLogsTest : SectionScreenTest() {
    @Test
    fun aSkippedCommentIsAnsweredByHand() {
        signIn("lena")
        StandIn.api.addPage("lena", "p1", "Lena's Page")
        val comment = StandIn.api.addComment("lena", "p1", "Max", "Where was this filmed?")
        show { ActivitySection(it) }
        waitFor { shown("No rule matched.") }
        rule.onNode(hasText("Reply")).performClick()
        waitFor { shown("Send") }
        rule.onNode(hasSetTextAction() and hasText("Reply")).performTextReplacement("In Lisbon!")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Reply sent.") }
        assertEquals(listOf("replied", "In Lisbon!"), StandIn.api.comment("lena", comment))
    }
}
