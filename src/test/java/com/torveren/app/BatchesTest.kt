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
import org.junit.Test
import org.robolectric.annotation.Config

/** Batches (batches, batch/{id}): a Bulk Schedule's batch is listed and opens on its posts. */
@Config(qualifiers = "w411dp-h2400dp")
class BatchesTest : ScreenTest() {
    @Test
    fun aBatchIsListedAndOpensOnItsPosts() {
        signInFromStart("bea")
        StandIn.api.addPage("bea", "81", "Bea Books")
        val container = (rule.activity.application as TorveRenApp).container
        val later = System.currentTimeMillis() + 86_400_000L
        val items = listOf("Shelf tour", "New arrivals").mapIndexed { i, caption ->
            val video = StandIn.api.addVideo("bea", "clip$i.mp4", caption)
            JsonObject(mapOf("video_id" to JsonPrimitive(video), "page_ref" to JsonPrimitive("81"),
                "scheduled_at" to JsonPrimitive(later + i * 60_000L), "caption" to JsonPrimitive(caption)))
        }
        runBlocking { container.apiCaller.requestWithParams("api/posts/bulk", "items" to items, "requestKey" to "bea-1") }
        val batch = runBlocking { (container.apiCaller.requestWithParams("api/batches") as ApiSuccess).data.objList("batches") }.single()
        val name = batch.string("name") ?: batch.string("id")!!
        openFromMenu("Batches")
        waitFor { shown(name) }
        rule.onAllNodes(hasText(name)).onFirst().performClick()
        waitFor { shown("Shelf tour") && shown("New arrivals") }
    }
}
