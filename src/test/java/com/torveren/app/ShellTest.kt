package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.Test

/** The signed-in shell: signing in opens the dashboard, and the bottom bar opens the Pages list. */
class ShellTest : ScreenTest() {
    @Test
    fun signingInOpensTheDashboardAndTheBottomBarOpensPages() {
        signInFromStart("sam")
        StandIn.api.addPage("sam", "101", "Sam's Garden")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Sam's Garden") }
    }
}
