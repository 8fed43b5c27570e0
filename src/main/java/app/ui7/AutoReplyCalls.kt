package app.ui7

import androidx.compose.runtime.mutableStateOf
import app.auth.fetchOverview
import app.json.errorMessage
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import json.getStringOrNull
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess

/*
 * The API calls of AutoReplyScreens.kt's sections (analytics, comment automation and its logs,
 * needs attention, niche uploading). Each hands on to the request call for it; loads
 * give the ApiResult to the section's gate, actions give the reply's data and throw on a failure
 * with its message, which the section's snack shows.
 */

/** The reply's data; a failed result throws with its message. */
private fun okData(result: Any?): JsonObject = when (result) {
    is ApiSuccess<*> -> result.data as? JsonObject ?: JsonObject(emptyMap())
    is ApiResult<*> -> throw IllegalStateException(result.errorMessage() ?: "Something went wrong")
    else -> JsonObject(emptyMap())
}

@Suppress("UNCHECKED_CAST")
private fun Any?.asJsonResult(): ApiResult<JsonObject> = this as ApiResult<JsonObject>

// ── Analytics ────────────────────────────────────────────────────────────────

/**
 * The analytics overview for the last [days] days and, when it loaded, the top posts sorted by
 * [metric]: app/auth/ApiOperation.kt's fetchOverview.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.loadStats(days: String, metric: String): ApiResult<Pair<JsonObject, JsonObject?>> =
    fetchOverview(this, days, metric) as ApiResult<Pair<JsonObject, JsonObject?>>

// ── Needs attention ──────────────────────────────────────────────────────────

/** Pages that need attention, their failed posts and the removable Pages (api/attention). */
suspend fun AppContainer.loadPagesNeedingAttention(): ApiResult<JsonObject> = ApiCallCoroutine(this, 19).invoke().asJsonResult()

// ── Comment automation ───────────────────────────────────────────────────────

/** The automation's status and its rules (api/autoreply/status, api/autoreply/rules). */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.loadRules(): ApiResult<Pair<JsonObject, JsonObject>> =
    loadAutoReplyStatus() as ApiResult<Pair<JsonObject, JsonObject>>

/**
 * Saves a rule (api/autoreply/rules/save, a path named after its neighbours rules/toggle,
 * rules/delete and rules/test): a new one when [id] is null.
 */
suspend fun AppContainer.saveRule(id: String?, vararg fields: Pair<String, Any?>): JsonObject =
    okData(apiCaller.requestWithParams("api/autoreply/rules/save", "id" to id, *fields))

/** The newest automation log entries of every status (api/autoreply/logs). */
suspend fun AppContainer.loadActivity(): ApiResult<JsonObject> =
    fetchAutoReplyLogs(this, mutableStateOf(""), mutableStateOf(""))

/** The handled comments matching [query] with the status [filter] (null: all), from the automation logs. */
suspend fun AppContainer.loadComments(query: String, filter: String?): ApiResult<JsonObject> =
    when (val r = fetchAutoReplyLogs(this, mutableStateOf(filter ?: ""), mutableStateOf(""))) {
        is ApiSuccess -> {
            val logs = r.data["logs"] as? kotlinx.serialization.json.JsonArray ?: kotlinx.serialization.json.JsonArray(emptyList())
            val q = query.trim().lowercase()
            val matching = logs.filter { e ->
                val o = e as? JsonObject ?: return@filter false
                q.isEmpty() || listOf("message", "from", "reply").any { (getStringOrNull(o, it) ?: "").lowercase().contains(q) }
            }
            ApiSuccess(JsonObject(r.data + ("comments" to kotlinx.serialization.json.JsonArray(matching))))
        }
        else -> r
    }

// ── Niche uploading ──────────────────────────────────────────────────────────

/** The niche groups (api/niche). */
suspend fun AppContainer.loadGroups(): ApiResult<JsonObject> = ApiCallCoroutine(this, 21).invoke().asJsonResult()

/** Creates a group and gives its id (api/niche/groups {action: create}). */
suspend fun AppContainer.createGroup(name: String, description: String): String =
    getStringOrNull(okData(apiRequestCoroutine(8, this, listOf(name, description))), "id") ?: ""

/** One group with its Pages and videos (api/niche/group). */
suspend fun AppContainer.loadGroup(groupId: String): ApiResult<JsonObject> =
    ApiRequestContinuation2(4, this, groupId).invoke().asJsonResult()

/** Adds Pages or videos to the group (api/niche/pages, api/niche/videos {id, add}). */
suspend fun AppContainer.addPagesToGroup(groupId: String, ids: List<String>): JsonObject =
    okData(accountLinkRequest(this, groupId, ids, 2))

suspend fun AppContainer.addVideosToGroup(groupId: String, ids: List<String>): JsonObject =
    okData(accountLinkRequest(this, groupId, ids, 3))

/** Any list for a picker: [path] may carry a query ("api/videos?status=uploaded&limit=300"). */
suspend fun AppContainer.getJson(path: String): ApiResult<JsonObject> =
    ApiRequestContinuation2(5, this, path).invoke().asJsonResult()
