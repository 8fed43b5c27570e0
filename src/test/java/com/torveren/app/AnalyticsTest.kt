package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.ui7.StatsSection
import org.junit.Test

/** Analytics: the numbers arrive after a refresh, and the top posts follow the range. */
class AnalyticsTest : SectionScreenTest() {
    @Test
    fun refreshFetchesTheNumbersAndTopPosts() {
        signIn("alma")
        StandIn.api.addPage("alma", "p1", "Alma's Page")
        StandIn.api.addPost("alma", "p1", "Sunset over the bay", System.currentTimeMillis() - 3_600_000L, "published")
        StandIn.api.addPost("alma", "p1", "Old news", System.currentTimeMillis() - 60 * 86_400_000L, "published")
        show { StatsSection(it) }
        waitFor { shown("Updated never") }
        waitFor { shown("No published posts in this range.") }
        rule.onNode(hasText("Refresh numbers")).performScrollTo().performClick()
        waitFor { shown("Sunset over the bay") }
        assert(!shown("Old news"))
        rule.onNode(hasText("90 days")).performScrollTo().performClick()
        waitFor { shown("Old news") }
    }
}
