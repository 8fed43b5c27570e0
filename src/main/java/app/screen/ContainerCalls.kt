package app.screen

import app.dashboard.tabFilter
import app.json.getArray
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import me.ApiClient
import me.ApiResult
import me.ApiSuccess

/** The signed-in account's calls (container.auth). */
class AccountCalls(private val api: ApiClient) {
    /** The user info, from the cache when offline. */
    suspend fun userInfo(): ApiResult<JsonObject> = api.getWithCache("api/me")
}

/** The content counters and post lists (container.content). */
class ContentCalls(private val api: ApiClient) {
    /** The dashboard's summary: counters, library and wallet. */
    suspend fun getStats(): ApiResult<JsonObject> = api.getWithCache("api/dashboard/summary")

    /**
     * Up to 1000 items of api/[kind] with the given statuses within the day that starts at [from]
     * (the last millisecond of the day included).
     */
    suspend fun getCounts(kind: String, from: Long, statuses: String): ApiResult<JsonObject> =
        api.getWithCache("api/$kind", "from" to from, "to" to from + 86399999L, "statuses" to statuses, "limit" to 1000)

    /** The posts of a tab ("booked", …). */
    suspend fun getTabItems(tab: String): ApiResult<JsonArray> =
        when (val r = api.getWithCache("api/posts", "statuses" to tabFilter(tab))) {
            is ApiSuccess -> ApiSuccess(r.data.getArray("posts"))
            else -> @Suppress("UNCHECKED_CAST") (r as ApiResult<JsonArray>)
        }
}

/** The account's profile calls behind the notifications header (container.notifications). */
class ProfileCalls(private val api: ApiClient) {
    /** The profile (name, email, avatar). */
    suspend fun fetchProfile(): ApiResult<JsonObject> = api.getWithCache("api/me/profile")

    /** The user info, from the cache when offline. */
    suspend fun userInfo(): ApiResult<JsonObject> = api.getWithCache("api/me")
}
