package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test

/** At the signed-in start, a Page with a failed post raises the Needs attention dialog; Open goes to Needs Attention. */
class StartAttentionTest : ScreenTest() {
    @Test
    fun aPageNeedingAttentionRaisesTheDialogAtStart() {
        signInFromStart("ada") {
            StandIn.api.addPage("ada", "81", "Ada Knits")
            StandIn.api.addPost("ada", "81", "Winter scarf", System.currentTimeMillis() - 3_600_000, "failed")
        }
        waitFor { shown("Needs attention") && shown("Ada Knits: 1 failed post(s).") }
        rule.onNode(hasText("Open")).performClick()
        waitFor { !shown("Needs attention") && shown("1 failed post(s).") }
    }
}
