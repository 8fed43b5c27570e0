/*
 * Calls BulkInsertCoroutine twice on 206 rows. Without tokens it returns the server's
 * insufficient_tokens HttpError; after a 500-token claim code is redeemed, it returns an
 * ApiSuccess whose data is a Triple of counts.
 */
package com.torveren.app

import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSuccess
import app.ui7.BulkInsertCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import me.ApiSuccess
import me.HttpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Bulk Schedule's insert: 200 rows a call, counts summed over the calls, a refusal ends it. */
class BulkScheduleTest : StandInTest() {
    private fun row(video: String, at: Long) = JsonObject(
        mapOf("video_id" to JsonPrimitive(video), "page_ref" to JsonPrimitive("p1"), "scheduled_at" to JsonPrimitive(at), "caption" to JsonPrimitive("hi")),
    )

    @Test
    fun insertsInChunksAndSumsTheCounts() = runBlocking {
        val container = ApplicationProvider.getApplicationContext<TorveRenApp>().container
        StandIn.api.addUser("bea", "bea@example.com", "correct-horse")
        StandIn.api.addPage("bea", "p1", "Bea's Page")
        assertTrue(container.pageSyncer.loginAfterChallenge("bea", "correct-horse", "token") is AuthSuccess)
        val later = System.currentTimeMillis() + 86_400_000L
        // 204 future rows, a minute apart, need two calls: 200 rows, then 4. One repeat of the v0
        // row and one row at 1,000 ms, long past, are added after them.
        val rows = ArrayList((0 until 204).map { row("v$it", later + it * 60_000L) })
        rows.add(row("v0", later))
        rows.add(row("old", 1_000L))

        val refused = BulkInsertCoroutine(container, rows).invoke()
        assertEquals("insufficient_tokens", (refused as HttpError).code)

        StandIn.api.addClaimCode("BULK-500", 500)
        assertTrue(container.apiCaller.requestWithParams("api/tokens/guest-claim", "code" to "BULK-500") is ApiSuccess)
        val done = BulkInsertCoroutine(container, rows).invoke() as ApiSuccess
        // The expected counts are 204, matching the future rows, then 1 and 1, as many as the
        // repeated row and the past row.
        assertEquals(Triple(204L, 1L, 1L), done.data)
    }
}
