/*
 * Deletes a list of comment ids for one page as a suspend function, sending them to the API caller
 * in groups of 10 and writing a progress message into the shared MutableState before each request.
 * It adds up the sizes of each reply's "deleted" and "failed" lists and returns them as a pair in
 * an ApiSuccess. It stops early on a non-success result, a null body or a rate-limit flag.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import me.ApiResult
import me.ApiSuccess
import json.getBoolean
import json.getList
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

class BulkDeleteAction(private val commentIds: List<String>, private val api: AppContainer, private val pageId: String, private val progress: MutableState<String>) : suspend () -> ApiResult<*> {
    /** As R8 built it, with the coroutine's completion (always null) last. */
    constructor(commentIds: List<String>, api: AppContainer, pageId: String, progress: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(commentIds, api, pageId, progress)

    // Deletes the ids in chunks of 10 and stops early when the API reports a rate limit.
    override suspend operator fun invoke(): ApiResult<*> {
        var deleted = 0
        var failed = 0

        var rateLimited = false

        // chunked(10) on 25 ids gives groups of 10, 10 and 5 with indexes 0, 1 and 2.
        for ((index, chunk) in commentIds.chunked(10).withIndex()) {
            // The count shown is the number of ids sent before this group, so the third group of
            // 25 shows "20 of 25".
            progress.value = "Deleting… ${index * 10} of ${commentIds.size}"
            val response = api.apiCaller.requestWithParams("api/stats/bulk-delete", Pair("page", pageId), Pair("ids", chunk), Pair("confirm", "DELETE"))
            // A non-success result is returned unchanged, and the counts from earlier groups are
            // dropped.
            val success = response as? ApiSuccess<*> ?: return response
            // A null body ends the loop, and the counts so far are returned as a success. A
            // non-null body of another type makes the cast throw.
            val body = success.data as JsonObject? ?: break
            deleted += getList(body, "deleted").size
            failed += getList(body, "failed").size
            // A rate-limit flag skips all remaining groups. Their ids count as neither deleted nor
            // failed.
            if (getBoolean(body, "rateLimited")) {
                rateLimited = true
                break
            }
        }
        if (rateLimited) {
            // This message is set only on a rate limit. Otherwise progress keeps the last
            // "Deleting…" text.
            progress.value = "Facebook rate limit – wait a few minutes, then delete the rest."
        }
        return ApiSuccess(Pair(deleted, failed))
    }
}
