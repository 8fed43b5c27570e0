package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The dashboard: it loads the account's cards, and Refresh followers takes a new count of the Pages' followers. */
@Config(qualifiers = "w411dp-h2400dp")
class DashboardTest : ScreenTest() {
    @Test
    fun theDashboardLoadsAndRefreshesFollowers() {
        signInFromStart("dora")
        StandIn.api.addPage("dora", "41", "Dora's Kitchen")
        StandIn.api.setPage("dora", "41", "followers", 1250)
        waitFor { shown("Hi, dora") }
        waitFor { shown("Available tokens") }
        waitFor { shown("Refresh followers") }
        rule.onNode(hasText("Refresh followers")).performClick()
        waitFor { shown("Followers refresh queued") }
        assertEquals(1, StandIn.api.followerRefreshes("dora"))
        waitFor { shown("Updated just now") }
    }
}
