package app.ui7

import me.ApiResult
import me.ApiSuccess
import json.getBoolean
import json.getLong
import json.getStringOrNull
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/** Resume loop for page retime; the server's job cursor is passed back on each round, for at most 200 rounds. */
internal suspend fun retimePages(client: AppContainer, ref: String): ApiResult<Long> {
    // The cursor is null on the first round. After that it is whatever the server last returned.
    var job: String? = null
    var moved = 0L
    repeat(200) {
        when (val result = client.apiCaller.requestWithParams("api/pages/retime", *arrayOf("ref" to ref, "job" to job))) {
            is ApiSuccess -> {
                // A success with no data stops the loop early and keeps the count gathered so far.
                val data = result.data as JsonObject? ?: return ApiSuccess(moved)
                job = getStringOrNull(data, "job")
                moved += getLong(data, "moved")
                if (getBoolean(data, "done")) return ApiSuccess(moved)
            }
            else -> return result as ApiResult<Long>
        }
    }
    // If "done" never arrives within 200 rounds, the partial count is still returned as success.
    return ApiSuccess(moved)
}
