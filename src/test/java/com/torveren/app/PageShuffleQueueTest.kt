/*
 * Checks that shuffling a Page's automatic queue reorders its scheduled posts without adding or
 * dropping any. Three posts are seeded after the workspace has opened. The button is then pressed,
 * and the order the API returns afterwards is compared with the seeding order.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The Page workspace's Overview tab, from the Pages list: Shuffle queue gives the Page's scheduled posts each other's times. */
@Config(qualifiers = "w411dp-h2400dp")
class PageShuffleQueueTest : ScreenTest() {
    private fun api(path: String, vararg params: Pair<String, Any?>) = runBlocking {
        ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams(path, *params) as ApiSuccess).data
    }

    @Test
    fun shufflesTheQueue() {
        signInFromStart("uma")
        StandIn.api.addPage("uma", "71", "Uma Bakes")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Uma Bakes") }
        rule.onNode(hasText("Open")).performClick()
        waitFor { shown("Shuffle automatic queue") }
        val hour = 3_600_000L
        // Cake 1 is one hour ahead, Cake 2 two hours ahead and Cake 3 three hours ahead, so the
        // ids list is in time order.
        val ids = (1..3).map { StandIn.api.addPost("uma", "71", "Cake $it", System.currentTimeMillis() + it * hour, "scheduled") }
        rule.onNode(hasText("Shuffle automatic queue")).performClick()
        waitFor { shown("automatic posts re-ordered", substring = true) }
        // The request is filtered to scheduled posts of Page 71 alone, so only the three seeded
        // posts can appear.
        val order = api("api/posts", "statuses" to "scheduled", "page" to "71").objList("posts").map { it.string("id") }
        // A changed order shows that times moved between the posts. Equal sets show that the same
        // three posts remain, with none added or lost.
        assertNotEquals(ids, order)
        assertEquals(ids.toSet(), order.toSet())
    }
}
