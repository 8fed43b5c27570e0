package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Test
import org.robolectric.annotation.Config

/** A Page's posts (Pages, the Page, All Facebook posts): filtered by status, and a failed one retried. */
@Config(qualifiers = "w411dp-h2400dp")
class PagePostsTest : ScreenTest() {
    @Test
    fun filtersByStatusAndRetriesAFailedPost() {
        signInFromStart("finn")
        StandIn.api.addPage("finn", "71", "Finn's Page")
        // Both posts are dated in the past, two hours (7,200,000 ms) and one hour (3,600,000 ms)
        // before now. One is published and one failed, so the filter has something to remove. The
        // failed post's id is kept for the final check.
        val now = System.currentTimeMillis()
        StandIn.api.addPost("finn", "71", "Morning reel", now - 7_200_000L, "published")
        val failed = StandIn.api.addPost("finn", "71", "Broken reel", now - 3_600_000L, "failed")
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Finn's Page") }
        rule.onNode(hasText("Open")).performClick()
        waitFor { shown("All Facebook posts \u00b7 bulk delete") }
        rule.onAllNodes(hasText("All Facebook posts \u00b7 bulk delete")).onFirst().performClick()
        waitFor { shown("Morning reel") && shown("Broken reel") }
        rule.onNode(hasText("failed")).performClick()
        // Waiting for the published post to vanish confirms that the filter applied before Retry
        // is looked for.
        waitFor { !shown("Morning reel") }
        rule.onNode(hasText("Retry")).performClick()
        val container = (rule.activity.application as TorveRenApp).container
        // Each time this condition is evaluated, runBlocking repeats the request. The queued posts
        // must then be exactly the failed post. A non-success reply fails the ApiSuccess cast with
        // a ClassCastException.
        waitFor {
            runBlocking {
                (container.apiCaller.requestWithParams("api/posts", "statuses" to "queued") as ApiSuccess).data.objList("posts")
            }.map { it.string("id") } == listOf(failed)
        }
    }
}
