package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasScrollAction
import app.screens.ScreenComponents
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dashboard: it loads the account's cards, and Refresh followers takes a new count of the Pages' followers. */
class DashboardTest : SectionScreenTest() {
    @Test
    fun theDashboardLoadsAndRefreshesFollowers() {
        signIn("dora")
        StandIn.api.addPage("dora", "41", "Dora's Kitchen")
        StandIn.api.setPage("dora", "41", "followers", 1250)
        show { ScreenComponents.HomeScreen(it) {} }
        waitFor { shown("Hi, dora") }
        waitFor { shown("Available tokens") }
        // The list scrolls in a coroutine of the composition; waitFor lets the test clock run it.
        rule.onNode(hasScrollAction()).performScrollToIndex(5)
        waitFor { shown("Refresh followers") }
        rule.onNode(hasText("Refresh followers")).performClick()
        waitFor { shown("Followers refresh queued") }
        assertEquals(1, StandIn.api.followerRefreshes("dora"))
        waitFor { shown("Updated just now") }
    }
}
