package app.ui7

import me.ApiClient
import me.ApiResult
import me.ApiSuccess
import kotlinx.serialization.json.JsonObject
import app.screen.AppContainer
import json.getLong
import json.getStringOrNull

/**
 * Bulk page removal. Starts the server job (`api/pages/remove-page` with
 * `pageIds`) then polls `api/cleanup/step` while it reports running work.
 * Returns the result of the start request.
 */
class RemovePagesJob(
    private val host: AppContainer,
    private val pageIds: ArrayList<String>,
    ) {
    suspend fun run(): ApiResult<*> {
        val g = host.apiCaller
        val m =
            g.requestWithParams("api/pages/remove-page",
                *arrayOf(Pair("pageIds", pageIds)))
        // Returns before any polling when the start request fails or its response has no "job".
        if (m !is ApiSuccess || getStringOrNull(m.data, "job") == null) return m

        // Drain the job until it settles. Cap the polls so a backend that never
        // reports idle cannot spin this coroutine forever.
        var polls = 0
        // Makes at most 60 step requests: this one plus 59 in the loop. Polling stops on a failed
        // step or when "running" is zero or less.
        var step = g.requestWithParams("api/cleanup/step")
        while (step is ApiSuccess && getLong(step.data, "running") > 0) {
            if (++polls >= 60) break
            step = g.requestWithParams("api/cleanup/step")
        }
        // The outcome of the polls is discarded, even when the cap is hit.
        return m
    }
}
