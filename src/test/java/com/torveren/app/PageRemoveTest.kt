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
 * The Page workspace's Manage tab: "Remove Page" previews what goes (the Page's waiting post),
 * and confirming removes the Page and cancels the post, then opens the Pages list without the Page.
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
        rule.onAllNodes(hasText("Pages") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Rosa Cooks") }
        rule.onAllNodes(hasText("Open")).onFirst().performClick()
        waitFor { shown("Manage") }
        rule.onNode(hasText("Manage")).performClick()
        waitFor { shown("Remove Page") }
        rule.onNode(hasText("Remove Page")).performClick()
        waitFor { shown("Remove Page?") }
        assert(shown("1 post(s) will be cancelled", substring = true))
        rule.onAllNodes(hasText("Remove") and hasClickAction()).onLast().performClick()
        waitFor { shown("Rosa Travels") && !shown("Rosa Cooks") }
        assertEquals(listOf(post), api("api/posts", "statuses" to "cancelled").objList("posts").map { it.string("id") })
    }
}
