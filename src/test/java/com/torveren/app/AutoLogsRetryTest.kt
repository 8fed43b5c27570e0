package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test

/** Automation logs: a failed reply is tried again, and the rules answer the comment anew. */
class AutoLogsRetryTest : ScreenTest() {
    @Test
    fun aFailedReplyIsRetried() {
        signInFromStart("remy")
        StandIn.api.addPage("remy", "p1", "Remy's Page")
        val comment = StandIn.api.addComment("remy", "p1", "Max", "Nice shot!")
        StandIn.api.failComment("remy", comment)
        openFromDrawer("Automation Logs")
        waitFor { shown("Facebook refused the reply.") }
        rule.onNode(hasText("Retry")).performClick()
        // No rule matches, so the retried comment is skipped: no reply went out.
        waitFor { shown("Still failing") }
        waitFor { shown("No rule matched.") }
        assertEquals("skipped", StandIn.api.comment("remy", comment)[0])
    }
}
