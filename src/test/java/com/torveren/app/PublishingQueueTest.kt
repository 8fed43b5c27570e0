/*
 * Seeds one post scheduled a day ahead, opens Publishing, ticks the post and unschedules it
 * through the confirmation dialog. It then checks that the server lists the post as cancelled.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The publishing queue (publish): a waiting post is listed, ticked and unscheduled, and its token comes back. */
@Config(qualifiers = "w411dp-h2400dp")
class PublishingQueueTest : ScreenTest() {
    @Test
    fun aWaitingPostIsUnscheduledFromTheQueue() {
        signInFromStart("quinn")
        StandIn.api.addPage("quinn", "61", "Quinn's Cafe")
        val id = StandIn.api.addPost("quinn", "61", "Morning ferry", System.currentTimeMillis() + 86_400_000L, "scheduled")
        rule.onAllNodes(hasText("Publishing") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Morning ferry") }
        // The first toggleable node is clicked. The Unschedule button is then waited for before it
        // is tapped.
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        waitFor { shown("Unschedule") }
        rule.onNode(hasText("Unschedule")).performClick()
        waitFor { shown("Unschedule 1 post(s)?") }
        // Yes confirms the dialog. The post leaving the list is the signal that the test can read
        // the server.
        rule.onNode(hasText("Yes")).performClick()
        waitFor { !shown("Morning ferry") }
        val container = (rule.activity.application as TorveRenApp).container
        val cancelled = runBlocking {
            (container.apiCaller.requestWithParams("api/posts", "statuses" to "cancelled") as ApiSuccess).data.objList("posts")
        }
        // Exactly this post's id must be cancelled, no more.
        assertEquals(listOf(id), cancelled.map { it.string("id") })
    }
}
