/*
 * Runs as a suspending function object whose single invoke posts the rows to "api/posts/bulk" one
 * batch at a time, in list order, waiting for each response before sending the next. Each row is
 * reduced to four fields, with missing strings sent as empty strings and a missing time as null.
 * Totals build up across batches in local variables, so every call starts again from zero.
 */
package app.ui7

import me.ApiResult
import me.ApiSuccess
import json.getList
import json.getLong
import app.json.longOrNull
import app.json.string
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * Imports videos as scheduled posts in batches of 200 and sums the inserted, duplicate and
 * error counts; a failed request ends the import and is returned as is.
 */
class BulkInsertCoroutine(
    private val repository: AppContainer,
    private val videoRows: ArrayList<JsonObject>,
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> {
        // Batches keep the row order: 450 rows become 200, 200 and 50; an empty list gives no
        // batches, so the loop never runs.
        val iterator = videoRows.chunked(200).iterator()
        var inserted = 0L
        var duplicates = 0L
        var errors = 0L
        // The seed is a success so that an empty row list still returns a success holding (0, 0,
        // 0).
        var response: ApiResult<*> = ApiSuccess(JsonObject(emptyMap()))
        while (iterator.hasNext()) {
            val batch = iterator.next()
            val client = repository.apiCaller
            response = client.requestWithParams(
                "api/posts/bulk",
                "items" to batch.map { item ->
                    mapOf(
                        "video_id" to (item.string("video_id") ?: ""),
                        "page_ref" to (item.string("page_ref") ?: ""),
                        "scheduled_at" to item.longOrNull("scheduled_at"),
                        "caption" to (item.string("caption") ?: ""),
                    )
                },
            )
            // A non-success response ends the loop. A success with null data also ends it, but the
            // final check then sees a success and returns the totals gathered so far.
            val value = (response as? ApiSuccess<*>)?.data as JsonObject? ?: break
            inserted += getLong(value, "inserted")
            duplicates += getLong(value, "duplicates")
            // Errors are counted as the length of the "errors" list, not read as a number.
            errors += getList(value, "errors").size
        }
        // Only the last response is checked, which is the one that ended the loop or the final
        // batch.
        return if (response is ApiSuccess<*>) ApiSuccess(Triple(inserted, duplicates, errors)) else response
    }
}
