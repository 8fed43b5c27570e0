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
 * The Page workspace's Manage tab: "Preview removal" shows what goes (the Page's waiting post and,
 * with "Also delete its source videos" ticked, its source video), and confirming removes the Page,
 * cancels the post and deletes the video, then opens the Pages list without the Page.
 */
@Config(qualifiers = "w411dp-h2400dp")
class PageRemoveTest : ScreenTest() {
    private fun api(path: String, vararg params: Pair<String, Any?>) = runBlocking {
        ((rule.activity.application as TorveRenApp).container.apiCaller.requestWithParams(path, *params) as ApiSuccess).data
    }

    @Test
    fun removesAPageAfterItsPreview() {
        signInFromStart("rosa")
        StandIn.api.addPage("rosa", "51", "Rosa Cooks")
        StandIn.api.addPage("rosa", "52", "Rosa Travels")
        val post = StandIn.api.addPost("rosa", "51", "Soup reel", System.currentTimeMillis() + 86_400_000L, "scheduled")
        StandIn.api.addPageVideo("rosa", "51", "soup.mp4")
        val kept = StandIn.api.addVideo("rosa", "travel.mp4")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Rosa Cooks") }
        rule.onAllNodes(hasText("Open")).onFirst().performClick()
        waitFor { shown("Manage") }
        rule.onNode(hasText("Manage")).performClick()
        waitFor { shown("Preview removal") }
        rule.onNode(hasText("Also delete its source videos from Cloud Storage")).performClick()
        rule.onNode(hasText("Preview removal")).performClick()
        waitFor { shown("Remove Page?") }
        assert(shown("1 post(s) will be cancelled · 1 video(s)", substring = true))
        rule.onAllNodes(hasText("Remove") and hasClickAction()).onLast().performClick()
        waitFor { shown("Rosa Travels") && !shown("Rosa Cooks") }
        assertEquals(listOf(post), api("api/posts", "statuses" to "cancelled").objList("posts").map { it.string("id") })
        assertEquals(listOf(kept), api("api/videos").objList("videos").map { it.string("id") })
    }
}
