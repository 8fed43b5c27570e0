package app.ui7

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.auth.submitSupportTicket
import app.json.errorMessage
import app.json.objList
import app.json.string
import app.screen.AppContainer
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess

/*
 * The calls that ScreensKt's screens make on the container. Loads read through the offline cache;
 * each returns the reply's JSON and throws with the server's message when the call fails, so the
 * screen's load or notifier shows it.
 */

private fun ApiResult<JsonObject>.orThrow(fallback: String): JsonObject =
    (this as? ApiSuccess)?.data ?: throw IllegalStateException(errorMessage() ?: fallback)

/** The connected Pages, {pages} (api/pages). */
suspend fun AppContainer.loadPages(): JsonObject =
    apiCaller.getWithCache("api/pages").orThrow("Could not load your Pages.")

/** One connected Page's row (api/pages); throws when it is no longer connected. */
suspend fun AppContainer.loadPage(ref: String): JsonObject =
    loadPages().objList("pages").firstOrNull { it.string("id") == ref }
        ?: throw IllegalStateException("This Page is not connected to your account.")

/** Syncs the Page's details from Facebook again (api/facebook/sync). */
suspend fun AppContainer.refreshPage(ref: String) {
    apiCaller.requestWithParams("api/facebook/sync", "ref" to ref).orThrow("Could not refresh the Page.")
}

/** Every post of a Page, any status, {posts} (api/posts {page}). */
suspend fun AppContainer.loadPagePosts(ref: String): JsonObject =
    apiCaller.getWithCache("api/posts", "page" to ref, "limit" to 1000).orThrow("Could not load the posts.")

/** Puts a failed post of the Page back into the queue (api/posts/retry). */
suspend fun AppContainer.retryPost(pageId: String, postId: String) {
    apiCaller.requestWithParams("api/posts/retry", "ids" to listOf(postId), "page" to pageId)
        .orThrow("Could not retry the post.")
}

/**
 * The posts of one month ([month] zero-based, this device's time zone), {posts} with their
 * scheduled_at (api/posts {from, to}).
 */
suspend fun AppContainer.loadCalendar(year: Int, month: Int): JsonObject {
    val c = Calendar.getInstance()
    c.clear()
    c.set(year, month, 1)
    val from = c.timeInMillis
    c.add(Calendar.MONTH, 1)
    val to = c.timeInMillis - 1
    return apiCaller.getWithCache("api/posts", "from" to from, "to" to to, "limit" to 1000)
        .orThrow("Could not load the calendar.")
}

/**
 * A page of a batch's videos, one per post, {videos, next}; a null [cursor] is the first page
 * (api/batches/videos, a path named after api/batches/detail).
 */
suspend fun AppContainer.loadVideos(batchId: String, cursor: String?): JsonObject =
    apiCaller.getWithCache("api/batches/videos", "id" to batchId, "cursor" to cursor)
        .orThrow("Could not load the batch.")

/** Gives the chosen posts of a batch the caption [caption] (api/posts/update, one per post). */
suspend fun AppContainer.applyToVideos(batchId: String, ids: List<String>, caption: String) {
    for (id in ids) {
        apiCaller.requestWithParams("api/posts/update", "id" to id, "caption" to caption)
            .orThrow("Could not save the caption.")
    }
}

/** A niche group's runs in one list ([tab]) and page, {runs} (api/niche/history). */
suspend fun AppContainer.loadRuns(groupId: String, tab: String, page: Int): JsonObject =
    apiCaller.getWithCache("api/niche/history", "id" to groupId, "tab" to tab, "page" to page)
        .orThrow("Could not load the runs.")

/** A Reel's insights, {metrics} (api/stats/reels {page, reel}). */
suspend fun AppContainer.loadReelInsights(pageId: String, reelId: String): JsonObject =
    apiCaller.getWithCache("api/stats/reels", "page" to pageId, "reel" to reelId)
        .orThrow("Insights not available.")

/** The Page's daily numbers over 30 days, {days} (api/stats/page). */
suspend fun AppContainer.loadPageAnalytics(ref: String): JsonObject =
    apiCaller.getWithCache("api/stats/page", "page" to ref, "days" to 30).orThrow("Could not load the analytics.")

/** The analytics of [range] as CSV text (api/export?type=daily). */
suspend fun AppContainer.exportAnalyticsCsv(range: String): String {
    val response = withContext(Dispatchers.IO) {
        apiCaller.fetchBytes("api/export?type=daily&range=" + Uri.encode(range))
    }
    if (!response.isSuccessful) throw IllegalStateException(response.message.ifBlank { "Could not export." })
    return response.body.decodeToString()
}

/**
 * Sends the account deletion request as a support ticket, through
 * submitSupportTicket (api/support/tickets): [message] as the reason, [contact] under the key of
 * [channel] (whatsapp or telegram).
 */
suspend fun AppContainer.sendContactRequest(channel: String, contact: String, message: String) {
    @Suppress("UNCHECKED_CAST")
    (submitSupportTicket(this, channel, contact, message) as ApiResult<JsonObject>).orThrow("Could not send the request.")
}

/**
 * What deleting the Page's source videos would remove, {videos, bytes, keptVideos}
 * (api/pages/delete-videos/preview, a path named after
 * api/pages/remove/preview).
 */
suspend fun AppContainer.previewSourceVideoDeletion(ref: String): JsonObject =
    apiCaller.requestWithParams("api/pages/delete-videos/preview", "ref" to ref).orThrow("Could not check the videos.")

/** Deletes the Page's source videos that no pending post needs (api/pages/delete-videos). */
suspend fun AppContainer.deleteSourceVideos(ref: String) {
    apiCaller.requestWithParams("api/pages/delete-videos", "ref" to ref).orThrow("Could not delete the videos.")
}

/** The Facebook connection's state, {name, state} (api/facebook/status). */
suspend fun AppContainer.connectionStatus(context: Context): JsonObject =
    apiCaller.getWithCache("api/facebook/status").orThrow("Could not load the connection.")

/** Asks for a connect link for this account (api/facebook/invite {self}) and opens it in the browser. */
fun AppContainer.startConnect(context: Context) {
    coroutineScope.launch {
        val url = (apiCaller.requestWithParams("api/facebook/invite", "self" to true) as? ApiSuccess)?.data?.string("url")
            ?: return@launch
        withContext(Dispatchers.Main) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
