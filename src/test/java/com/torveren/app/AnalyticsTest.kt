/*
 * Seeds a published post two hours old. It checks that Analytics starts with no numbers, that
 * Refresh numbers queues the one page, and that the post is listed once its numbers arrive.
 */
package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.annotation.Config

/** Analytics: the overview and top posts of the range; Refresh numbers fetches the published posts' numbers. */
@Config(qualifiers = "w411dp-h2400dp")
class AnalyticsTest : ScreenTest() {
    @Test
    fun refreshFetchesTheNumbersOfThePublishedPosts() {
        signInFromStart("ana")
        StandIn.api.addPage("ana", "51", "Ana's Garden")
        StandIn.api.addPost("ana", "51", "Tulips in bloom", System.currentTimeMillis() - 7_200_000, "published")
        openFromMenu("Analytics")
        waitFor { shown("No published posts in this range.") && shown("Updated never") }
        rule.onNode(hasText("Refresh numbers")).performClick()
        waitFor { shown("1 Page(s) queued for refresh") }
        // Updated never going away shows that the refresh finished, not only that it was queued.
        waitFor { shown("Tulips in bloom") && !shown("Updated never") }
    }
}
