package app.ui7

import me.ApiResult
import me.ApiSuccess
import json.getLong
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * 95 ids go out as 40, 40 and 15. An empty store sends nothing and yields (0, 0).
 */
class RemoveVideosCoroutine(
    val store: MutableList<String>,
    val api: AppContainer,
) : suspend () -> ApiResult<*> {
    /** The compiled form's (selection, container, completion), as RetryAction builds it. */
    constructor(store: MutableList<String>, api: AppContainer, completion: Any?) : this(store, api)

    override suspend fun invoke(): ApiResult<*> {
        var result: ApiResult<*> = ApiSuccess(JsonObject(emptyMap()))
        var totalRemoved = 0L
        var totalBlocked = 0L
        // Ids go out in chunks of 40; the first request that fails ends the loop.
        for (ids in store.toList().chunked(40)) {
            result = api.apiCaller.requestWithParams("api/videos/remove", "ids" to ids)
            val success = result as? ApiSuccess<*> ?: break
            val json = success.data as JsonObject? ?: break
            totalRemoved += getLong(json, "removed")
            totalBlocked += getLong(json, "blocked")
        }
        // A failed request returns that failure and drops the counts gathered so far.
        return if (result is ApiSuccess<*>) ApiSuccess(Pair(totalRemoved, totalBlocked))
        else result
    }
}
