/*
 * Gives the account a Page with one scheduled feed post, opens the feed list from the menu and
 * taps the row's Cancel. The row must leave the list, while the server keeps the post with status
 * "cancelled" instead of dropping it.
 */
package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** A scheduled feed post's Cancel (ConnectedItemList's row) cancels it, and the list, loaded again, drops it. */
@Config(qualifiers = "w411dp-h2400dp")
class FeedCancelTest : ScreenTest() {
    @Test
    fun aScheduledPostIsCancelledFromTheList() {
        signInFromStart("rowan")
        StandIn.api.addPage("rowan", "63", "Fern Bakery")
        StandIn.api.addFeedPost("rowan", "63", "Rye on Sunday")
        openFromMenu("Text / Photo / Link post")
        waitFor { shown("Rye on Sunday") }
        rule.onNode(hasText("Cancel")).performClick()
        waitFor { !shown("Rye on Sunday") }
        assertEquals("cancelled", StandIn.api.feedPosts("rowan").single()["status"])
    }
}
