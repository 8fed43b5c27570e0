package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import app.ui7.PageSelector
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Test

/** A Page's posts (fbposts/{ref}): filtered by status, and a failed one retried. */
class PagePostsTest : SectionScreenTest() {
    @Test
    fun filtersByStatusAndRetriesAFailedPost() {
        signIn("finn")
        StandIn.api.addPage("finn", "p1", "Finn's Page")
        val now = System.currentTimeMillis()
        StandIn.api.addPost("finn", "p1", "Morning reel", now - 7_200_000L, "published")
        val failed = StandIn.api.addPost("finn", "p1", "Broken reel", now - 3_600_000L, "failed")
        show { PageSelector(it, "p1") }
        waitFor { shown("Morning reel") && shown("Broken reel") }
        rule.onNode(hasText("failed")).performClick()
        waitFor { !shown("Morning reel") }
        rule.onNode(hasText("Retry")).performClick()
        waitFor {
            runBlocking {
                (container.apiCaller.requestWithParams("api/posts", "statuses" to "queued") as ApiSuccess).data.objList("posts")
            }.map { it.string("id") } == listOf(failed)
        }
    }
}
