/*
 * Creates a two-post batch through the API caller, opens it from the drawer, selects one video and
 * gives it a new caption, then reads the batch back to check that only that post changed. The
 * batch comes from a bulk post request, so the screen has data to show as soon as it opens.
 */
package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import me.ApiSuccess
import org.junit.Test

/**
 * A batch's videos (Batches, then batch/{id}): chosen ones get a new caption. It runs at
 * Robolectric's default screen size (the caption dialog has a text field, see AutomationTest).
 */
class BatchVideosTest : ScreenTest() {
    @Test
    fun chosenVideosGetTheNewCaption() {
        signInFromStart("gail")
        StandIn.api.addPage("gail", "p1", "Gail's Page")
        val container = (rule.activity.application as TorveRenApp).container
        // A day ahead (86,400,000 ms), so both posts are in the future; the second is 60,000 ms
        // after the first.
        val later = System.currentTimeMillis() + 86_400_000L
        val items = listOf("v1" to "First clip", "v2" to "Second clip").mapIndexed { i, (video, caption) ->
            JsonObject(mapOf("video_id" to JsonPrimitive(video), "page_ref" to JsonPrimitive("p1"),
                "scheduled_at" to JsonPrimitive(later + i * 60_000L), "caption" to JsonPrimitive(caption)))
        }
        // The bulk call's ApiSuccess carries the new batch id that the detail request at the end
        // needs; any other result makes the cast throw and ends the test.
        val batchId = runBlocking {
            (container.apiCaller.requestWithParams("api/posts/bulk", "items" to items, "requestKey" to "k1") as ApiSuccess).data.string("batchId")!!
        }
        openFromDrawer("Batches")
        // The list titles a batch by its first video id and how many more it holds: v1 and one
        // other.
        waitFor { shown("v1 + 1 more") }
        rule.onNode(hasText("v1 + 1 more")).performClick()
        waitFor { shown("First clip") && shown("Second clip") }
        // Index 1 is the toggle that selects the Second clip post, as the final caption check
        // expects.
        rule.onAllNodes(isToggleable())[1].performClick()
        waitFor { shown("1 selected") }
        rule.onNode(hasText("Edit")).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Sunset edit")
        rule.onNode(hasText("OK")).performClick()
        waitFor { shown("Sunset edit") && !shown("Second clip") }
        val captions = runBlocking {
            (container.apiCaller.requestWithParams("api/batches/detail", "id" to batchId) as ApiSuccess).data.objList("posts")
        }.map { it.string("caption") }.toSet()
        assert(captions == setOf("First clip", "Sunset edit"))
    }
}
