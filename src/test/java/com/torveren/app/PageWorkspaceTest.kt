/*
 * Walks from the Pages list into one Page's Manage tab, previews removing the Page from
 * scheduling, and confirms. It then checks on the server that the Page's one scheduled post is now
 * cancelled. The preview's post count is asserted before confirming, so a wrong count fails the
 * test before anything is removed.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The Page workspace from the Pages list: the Manage tab previews removing the Page from
 * scheduling, and confirming it (ActionLambda 4) cancels the Page's scheduled post.
 */
@Config(qualifiers = "w411dp-h2400dp")
class PageWorkspaceTest : ScreenTest() {
    @Test
    fun removesAPageFromSchedulingAfterItsPreview() {
        signInFromStart("otto")
        StandIn.api.addPage("otto", "41", "Otto Builds")
        // The post is dated one day ahead (86,400,000 ms) with status scheduled, so it is the post
        // that removal should cancel.
        val post = StandIn.api.addPost("otto", "41", "Tomorrow's reel", System.currentTimeMillis() + 86_400_000L, "scheduled")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Otto Builds") }
        rule.onNode(hasText("Open")).performClick()
        // Lets the navigation into the workspace settle before the Manage tab is looked for.
        rule.waitForIdle()
        waitFor { shown("Manage") }
        rule.onNode(hasText("Manage")).performClick()
        waitFor { shown("Remove from scheduling") && shown("Preview") }
        rule.onNode(hasText("Preview")).performClick()
        waitFor { shown("Remove from scheduling?") }
        // substring = true lets the dialog's line carry more text around the count.
        assert(shown("1 post(s) will be cancelled", substring = true))
        // With the dialog open, "Remove from scheduling" matches more than one node. onLast takes
        // the last in tree order as the confirm button.
        rule.onAllNodes(hasText("Remove from scheduling")).onLast().performClick()
        waitFor { shown("Removed from scheduling") }
        val status = runBlocking {
            ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams("api/posts", "statuses" to "cancelled") as ApiSuccess).data.objList("posts")
        }.map { it.string("id") }
        // The cancelled list must hold exactly this post's id, so any other cancelled post would
        // also fail the test.
        assertEquals(listOf(post), status)
    }
}
