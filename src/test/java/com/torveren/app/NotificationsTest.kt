package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.nav.NotificationsScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Notifications: the list with its unread count; a tap marks one read and opens its route; "Mark all read" reads the rest. */
class NotificationsTest : SectionScreenTest() {
    @Test
    fun aTapMarksOneReadAndOpensItsRouteThenAllAreRead() {
        signIn("nell")
        StandIn.api.addNotification("nell", "Your batch finished", "info", "#/publish")
        StandIn.api.addNotification("nell", "A Page needs attention", "warning", null)
        StandIn.api.addNotification("nell", "Tokens are running low", "warning", null)
        val opened = mutableListOf<String>()
        show { NotificationsScreen(it, onOpenPage = { ref -> opened += "page/$ref" }, onOpen = { route -> opened += route }) }
        waitFor { shown("3 unread") }
        rule.onNode(hasText("Your batch finished")).performClick()
        waitFor { shown("2 unread") }
        assertEquals(listOf("publish"), opened)
        rule.onNode(hasText("Mark all read")).performClick()
        waitFor { shown("0 unread") }
        assertEquals(0L, runBlocking { container.unreadCount() })
    }
}
