/*
 * Seeds three notifications for a signed-in user and works through the bell and its list in a tall
 * 411dp-wide window. Reading one should drop the unread count but not the open count; Mark all
 * read should bring both to zero. The test finally checks this against the container's own unread
 * count.
 */
package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasContentDescription
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Notifications: the list with its unread and open counts; a tap marks one read and opens its route; "Mark all read" reads the rest. */
@Config(qualifiers = "w411dp-h2400dp")
class NotificationsTest : ScreenTest() {
    @Test
    fun aTapMarksOneReadAndOpensItsRouteThenAllAreRead() {
        signInFromStart("nell")
        // Only this notification has a route; tapping it should land on Publishing.
        StandIn.api.addNotification("nell", "Your batch finished", "info", "#/publish")
        StandIn.api.addNotification("nell", "A Page needs attention", "warning", null)
        StandIn.api.addNotification("nell", "Tokens are running low", "warning", null)
        rule.onNode(hasContentDescription("Notifications")).performClick()
        waitFor { shown("3 unread \u00b7 2 open") && shown("Your batch finished") }
        rule.onNode(hasText("Your batch finished")).performClick()
        // The waits check the numbers: 3 unread and 2 open at the start, then 2 unread with open
        // still 2 after one tap.
        waitFor { !shown("3 unread \u00b7 2 open") && shown("Publishing") }
        rule.onNode(hasContentDescription("Notifications")).performClick()
        waitFor { shown("2 unread \u00b7 2 open") }
        rule.onNode(hasText("Mark all read")).performClick()
        waitFor { shown("All marked read") }
        waitFor { shown("0 unread \u00b7 0 open") }
        // Besides the screen, the container's unreadCount() must also reach 0.
        assertEquals(0L, runBlocking { (rule.activity.application as TorveRenApp).container.unreadCount() })
    }
}
