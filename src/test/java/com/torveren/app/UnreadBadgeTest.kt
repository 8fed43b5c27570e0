/*
 * Adds two notifications during sign-in, waits for the top bar's Notifications node to read "2",
 * and opens the list. After Mark all read and Back, the dashboard must show with no node matching
 * the badge. The badge matcher pairs the content description with the text "2", so it is gone once
 * the count changes.
 */
package com.torveren.app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test

/** The top bar's notifications badge shows the unread count; after Mark all read, Back leaves it without one. */
class UnreadBadgeTest : ScreenTest() {
    /**
     * Matches only while the Notifications node's text is "2", the number of notifications added
     * below.
     */
    private val badge = hasContentDescription("Notifications") and hasText("2")

    @Test
    fun theBadgeShowsTheUnreadCountAndDropsOnceRead() {
        signInFromStart("uma") {
            StandIn.api.addNotification("uma", "Your batch finished", "info", null)
            StandIn.api.addNotification("uma", "Tokens are running low", "warning", null)
        }
        waitFor { rule.onAllNodes(badge).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription("Notifications")).performClick()
        waitFor { shown("2 unread \u00b7 1 open") }
        rule.onNode(hasText("Mark all read")).performClick()
        // Both counts drop to zero after Mark all read.
        waitFor { shown("0 unread \u00b7 0 open") }
        // Back is sent through the activity's onBackPressedDispatcher on the UI thread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Back to the dashboard, where no node may match the "2" badge.
        waitFor { shown("Dashboard") && rule.onAllNodes(badge).fetchSemanticsNodes().isEmpty() }
    }
}
