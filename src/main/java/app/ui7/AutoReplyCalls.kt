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
 * needs attention, niche uploading). Each hands on to the first commit's request for it; loads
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

/** Asks the server to fetch every Page's numbers from Facebook again (api/analytics/refresh). */
suspend fun AppContainer.refreshAnalytics(): JsonObject = okData(ApiCallCoroutine(this, 18).invoke())

// ── Needs attention ──────────────────────────────────────────────────────────

/** Pages that need attention, their failed posts and the removable Pages (api/attention). */
suspend fun AppContainer.loadPagesNeedingAttention(): ApiResult<JsonObject> = ApiCallCoroutine(this, 19).invoke().asJsonResult()

// ── Comment automation ───────────────────────────────────────────────────────

/** The automation's status and its rules (api/autoreply/status, api/autoreply/rules). */
@Suppress("UNCHECKED_CAST")
suspend fun AppContainer.loadRules(): ApiResult<Pair<JsonObject, JsonObject>> =
    loadAutoReplyStatus() as ApiResult<Pair<JsonObject, JsonObject>>

/** Deletes [rule] (api/autoreply/rules/delete). */
suspend fun AppContainer.deleteRule(rule: JsonObject): JsonObject = okData(deleteAutoreplyRule(this, rule))

/** Which rule would answer [text] (api/autoreply/rules/test), as a line to show. */
suspend fun AppContainer.testComment(text: String): String {
    val reply = okData(apiRequestCoroutine(7, this, listOf(text)))
    val rule = getStringOrNull(reply, "rule") ?: return "No rule would answer this comment."
    return "“$rule” would reply: ${getStringOrNull(reply, "reply") ?: ""}"
}

/**
 * Saves a rule (api/autoreply/rules/save; the first commit does not show the path, it is named
 * after its neighbours rules/toggle, rules/delete and rules/test): a new one when [id] is null.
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

/** Replies to a logged comment by hand (api/autoreply/logs/reply). */
suspend fun AppContainer.replyToComment(comment: JsonObject, text: String): String {
    okData(ApiPostCoroutine(this, comment, listOf(text), 1).invoke())
    return "Reply sent."
}

/** Tries a failed reply again (api/autoreply/logs/retry). */
suspend fun AppContainer.retryReply(log: JsonObject): String {
    okData(retryAutoreplyLog(this, log))
    return "Reply queued again."
}

// ── Niche uploading ──────────────────────────────────────────────────────────

/** The niche groups (api/niche). */
suspend fun AppContainer.loadGroups(): ApiResult<JsonObject> = ApiCallCoroutine(this, 21).invoke().asJsonResult()

/** Creates the suggested groups (api/niche/defaults). */
suspend fun AppContainer.createSuggestedGroups(): JsonObject = okData(ApiCallCoroutine(this, 20).invoke())

/** Creates a group and gives its id (api/niche/groups {action: create}). */
suspend fun AppContainer.createGroup(name: String, description: String): String =
    getStringOrNull(okData(apiRequestCoroutine(8, this, listOf(name, description))), "id") ?: ""

/** One group with its Pages and videos (api/niche/group). */
suspend fun AppContainer.loadGroup(groupId: String): ApiResult<JsonObject> =
    ApiRequestContinuation2(4, this, groupId).invoke().asJsonResult()

/** Deletes the group (api/niche/groups {action: delete}). */
suspend fun AppContainer.deleteGroup(groupId: String): String {
    okData(ApiRequestContinuation2(3, this, groupId).invoke())
    return "Group deleted."
}

/** Runs the group now (api/niche/run) or retries its failed posts (api/niche/retry-failed). */
suspend fun AppContainer.runGroup(groupId: String): JsonObject = okData(ApiRequestContinuation2(1, this, groupId).invoke())

suspend fun AppContainer.retryFailedGroup(groupId: String): JsonObject = okData(ApiRequestContinuation2(2, this, groupId).invoke())

/** Turns the group's auto-upload on or off (api/niche/toggle). */
suspend fun AppContainer.toggleGroup(group: JsonObject, on: Boolean): JsonObject =
    okData(ToggleRequest(this, group, on, 1).invoke())

/** Adds Pages or videos to the group (api/niche/pages, api/niche/videos {id, add}). */
suspend fun AppContainer.addPagesToGroup(groupId: String, ids: List<String>): JsonObject =
    okData(accountLinkRequest(this, groupId, ids, 2))

suspend fun AppContainer.addVideosToGroup(groupId: String, ids: List<String>): JsonObject =
    okData(accountLinkRequest(this, groupId, ids, 3))

/** Saves the group's posting times, timezone, caption template and order (api/niche/schedule). */
suspend fun AppContainer.updateGroupSettings(
    groupId: String, times: List<String>, timezone: String, caption: String, order: String,
): String {
    okData(ScheduleNicheCall(this, groupId, r1.q_2<String>().apply { addAll(times) }, mutableStateOf(timezone), mutableStateOf(caption), mutableStateOf(order)))
    return "Schedule saved."
}

/** Any list for a picker: [path] may carry a query ("api/videos?status=uploaded&limit=300"). */
suspend fun AppContainer.getJson(path: String): ApiResult<JsonObject> =
    ApiRequestContinuation2(5, this, path).invoke().asJsonResult()
