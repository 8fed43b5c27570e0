package app.screen

import app.auth.fetchPageStats
import app.upload.loadPageSettings
import app.dashboard.DashboardFetchCoroutine
import app.dashboard.PostsLoadCoroutine
import app.dashboard.tabFilter
import app.json.getArray
import app.json.obj
import app.json.objList
import app.ui7.ApiRequestContinuation2
import app.ui7.PageApiRequest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import me.ApiClient
import me.ApiResult
import me.ApiSuccess

/** The signed-in account's calls (container.auth). */
class AccountCalls(private val container: AppContainer) {
    /** The user info, from the cache when offline: DashboardFetchCoroutine kind 0. */
    @Suppress("UNCHECKED_CAST")
    suspend fun userInfo(): ApiResult<JsonObject> = DashboardFetchCoroutine(0, container).fetch() as ApiResult<JsonObject>
}

/** The content counters and post lists (container.content). */
class ContentCalls(private val container: AppContainer) {
    private val api: ApiClient get() = container.apiCaller

    /** The dashboard's summary: counters, library and wallet (DashboardFetchCoroutine kind 1). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStats(): ApiResult<JsonObject> = DashboardFetchCoroutine(1, container).fetch() as ApiResult<JsonObject>

    /**
     * Up to 1000 waiting posts within the day that starts at [from]:
     * PostsLoadCoroutine kind 0, which holds the one [kind] and [statuses] its caller passes
     * ("posts", the booked tab's).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun getCounts(kind: String, from: Long, statuses: String): ApiResult<JsonObject> =
        PostsLoadCoroutine(0, container, from).load() as ApiResult<JsonObject>

    /** The posts of a tab ("booked", …). */
    suspend fun getTabItems(tab: String): ApiResult<JsonArray> =
        when (val r = api.getWithCache("api/posts", "statuses" to tabFilter(tab))) {
            is ApiSuccess -> ApiSuccess(r.data.getArray("posts"))
            else -> @Suppress("UNCHECKED_CAST") (r as ApiResult<JsonArray>)
        }
}

/** The account's profile calls behind the notifications header (container.notifications). */
class ProfileCalls(private val container: AppContainer, private val prefs: app.prefs.DevicePrefs) {
    private val api: ApiClient get() = container.apiCaller

    /** Whether the phone lets the app's notifications show (read again after the permission prompt). */
    fun areEnabled(): Boolean = prefs.pushEnabled.value

    /** The profile (name, email, avatar). */
    suspend fun fetchProfile(): ApiResult<JsonObject> = api.getWithCache("api/me/profile")

    /** The user info, from the cache when offline: DashboardFetchCoroutine kind 0. */
    @Suppress("UNCHECKED_CAST")
    suspend fun userInfo(): ApiResult<JsonObject> = DashboardFetchCoroutine(0, container).fetch() as ApiResult<JsonObject>
}

/** The Pages screens' loads (container.pages). */
class PageCalls(private val container: AppContainer) {
    private val api: ApiClient get() = container.apiCaller

    /** The connected Pages (api/pages), from the cache when offline. */
    suspend fun list(): ApiResult<List<JsonObject>> =
        when (val r = api.getWithCache("api/pages")) {
            is ApiSuccess -> ApiSuccess(r.data.objList("pages"))
            else -> @Suppress("UNCHECKED_CAST") (r as ApiResult<List<JsonObject>>)
        }

    /** One Page's schedule view, {page, …} (api/drive-schedule/page). */
    @Suppress("UNCHECKED_CAST")
    suspend fun page(ref: String): ApiResult<JsonObject> =
        ApiRequestContinuation2(8, container, ref).invoke() as ApiResult<JsonObject>

    /**
     * The Page's schedule view with its posting times ("schedule"), auto-import settings (in its
     * "page", where the queue safety card reads them) and publishing connections' fields
     * ("candidates"), as app/upload/ApiCallCoroutine.kt's loadPageSettings loads them; a part whose
     * request failed is left out.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun overview(ref: String): ApiResult<JsonObject> {
        val result = loadPageSettings(container, ref)
        if (result !is ApiSuccess) return result as ApiResult<JsonObject>
        val (view, schedule, import, connections) = result.data as List<JsonObject?>
        val parts = listOf("schedule" to schedule, "page" to view!!.obj("page")?.let { JsonObject(it + import.orEmpty()) })
        return ApiSuccess(JsonObject(view + connections.orEmpty() + parts.mapNotNull { (key, part) -> part?.let { key to it } }))
    }

    /** The Page's stats over [days] days and its Reels' stats: app/auth/ApiOperation.kt's fetchPageStats. */
    @Suppress("UNCHECKED_CAST")
    suspend fun analytics(ref: String, days: Int): ApiResult<Pair<JsonObject, JsonObject?>> =
        fetchPageStats(container, ref, days) as ApiResult<Pair<JsonObject, JsonObject?>>

    /** The comments on one of the Page's Reels (api/stats/comments). */
    @Suppress("UNCHECKED_CAST")
    suspend fun reel(ref: String, reel: JsonObject): ApiResult<JsonObject> =
        PageApiRequest(container, ref, reel).listComments() as ApiResult<JsonObject>
}
