/*
 * Schedules two library videos as a batch through the API caller and marks its first post failed
 * in StandIn.api. It then drives the Batches screen: the summary shows one failure, Retry failed
 * puts the post back in the queue and the count drops to zero, and opening the batch lists both
 * captions.
 */
package com.torveren.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Batches (batches, batch/{id}): a Bulk Schedule's batch is listed with its summary, Retry failed
 * puts its failed post back in the queue, and the batch opens on its posts.
 */
@Config(qualifiers = "w411dp-h2400dp")
class BatchesTest : ScreenTest() {
    @Test
    fun aBatchIsListedRetriedAndOpensOnItsPosts() {
        signInFromStart("bea")
        StandIn.api.addPage("bea", "81", "Bea Books")
        val container = (rule.activity.application as TorveRenApp).container
        val later = System.currentTimeMillis() + 86_400_000L
        // Videos clip0.mp4 and clip1.mp4 go one minute apart, a day ahead; the batch is titled
        // after the first, giving clip0.mp4 + 1 more.
        val items = listOf("Shelf tour", "New arrivals").mapIndexed { i, caption ->
            val video = StandIn.api.addVideo("bea", "clip$i.mp4", caption)
            JsonObject(mapOf("video_id" to JsonPrimitive(video), "page_ref" to JsonPrimitive("81"),
                "scheduled_at" to JsonPrimitive(later + i * 60_000L), "caption" to JsonPrimitive(caption)))
        }
        val batchId = runBlocking {
            (container.apiCaller.requestWithParams("api/posts/bulk", "items" to items, "requestKey" to "bea-1") as ApiSuccess).data.string("batchId")!!
        }
        // Reads the batch back to get the id of its first post, which becomes the failed one.
        val post = runBlocking {
            (container.apiCaller.requestWithParams("api/batches/detail", "id" to batchId) as ApiSuccess).data.objList("posts")
        }.first().string("id")!!
        StandIn.api.failPost("bea", post)
        openFromMenu("Batches")
        waitFor { shown("clip0.mp4 + 1 more") && shown("Failed 1", substring = true) }
        rule.onNode(hasText("Retry failed")).performClick()
        waitFor { shown("1 failed post(s) back in the queue") }
        // The stored status must already be queued when the message shows; the Failed count is
        // waited on afterwards.
        assertEquals("queued", StandIn.api.post("bea", post)["status"])
        waitFor { shown("Failed 0", substring = true) }
        rule.onAllNodes(hasText("clip0.mp4 + 1 more")).onFirst().performClick()
        waitFor { shown("Shelf tour") && shown("New arrivals") }
    }
}
