/*
 * Signs in, gives the account a Page and two videos, and schedules one video through the bulk
 * posts endpoint so the server sees it as used by a post. The Cloud tab is then opened, both files
 * are ticked, and Remove is confirmed. Finally the test checks the result message and the videos
 * the API still lists. The post has to exist before Remove runs, because only then does the server
 * count the file as kept.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The Cloud library's Remove, from the start against the stand-in: a file a post uses is kept, and the count says so. */
@Config(qualifiers = "w411dp-h2400dp")
class CloudRemoveTest : ScreenTest() {
    @Test
    fun aFileAPostUsesIsKept() {
        signInFromStart("eli")
        StandIn.api.addPage("eli", "p-eli", "Eli's Page")
        StandIn.api.addVideo("eli", "spare.mp4")
        val used = StandIn.api.addVideo("eli", "posted.mp4")
        val api = (rule.activity.application as TorveRenApp).container.apiCaller
        // The post is set one day ahead (86,400,000 ms), so it is still scheduled when Remove
        // runs.
        val item = mapOf("video_id" to used, "page_ref" to "p-eli", "scheduled_at" to System.currentTimeMillis() + 86_400_000L, "caption" to "")
        runBlocking { api.requestWithParams("api/posts/bulk", "items" to listOf(item)) as ApiSuccess }
        rule.onAllNodes(hasText("Cloud") and hasClickAction()).onFirst().performClick()
        waitFor { shown("spare.mp4") && shown("posted.mp4") }
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        rule.onAllNodes(isToggleable()).onLast().performClick()
        rule.onNodeWithText("Remove").performClick()
        waitFor { shown("Remove 2 file(s)?") }
        rule.onAllNodesWithText("Remove").onLast().performClick()
        waitFor { shown("Removed 1 file(s), 1 kept (used by a post)") && !shown("spare.mp4") }
        val videos = runBlocking { (api.requestWithParams("api/videos") as ApiSuccess).data.objList("videos") }
        assertEquals(listOf("posted.mp4"), videos.map { it.string("name") })
    }
}
