package app.auth

import androidx.datastore.core.CorruptionException
import app.screen.AppContainer
import app.upload.Upload
import app.upload.UploadItem
import app.upload.UploadManager
import me.ApiClient2
import me.ApiResult
import me.ApiSuccess
import com.torveren.app.data.net.LoginRequest
import api.Omitted
import app.ui7.ScreenHelpers
import app.ui3.Account
import app.ui3.FileList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Only the username is trimmed. The password is sent exactly as typed, so leading or trailing
 * spaces in it are kept.
 */
internal suspend fun loginRequest(
    client: ApiClient2,
    username: String,
    password: String,
    turnstile: String?,
): ApiResult<*> =
    client.login(LoginRequest(username.trim(), password, turnstile))

// ── registers an uploaded file with the backend: captions, reservations and fileIds are keyed by the file id. ──
internal suspend fun registerUpload(
    uploadManager: UploadManager,
    upload: Upload,
    pageRef: String,
    item: UploadItem,
): ApiResult<*> =
    uploadManager.api.request(
        "api/storage/register",
        ScreenHelpers.jsonObjectOf(
            "accountId" to upload.accountId,
            "pageRef" to pageRef,
            "postType" to "auto",
            "captions" to mapOf(upload.id to item.caption),
            "reservations" to mapOf(upload.id to upload.reservation),
            "fileIds" to listOf(upload.id),
        ),
    )

// ── reads the stored data and its version into the given refs.
internal suspend fun readDataAndVersion(data: Ref.ObjectRef<Any?>, dataStore: y4.x_2, version: Ref.IntRef) {
    // data.element is set before the version is read, so if the version step throws, the catch
    // block still has the freshly read value.
    try {
        data.element = dataStore.j()
        version.element = dataStore.h().b()
    } catch (e: CorruptionException) {
        // corrupt data: write the current value and take the version of that write
        version.element = dataStore.k(data.element, true)
    }
}

// ── runs the transform on the current data in the given context and writes the result when it differs.
internal suspend fun transformAndWrite(dataStore: y4.x_2, context: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
    val current = y4.x_2.g(dataStore, true)
    val newData = withContext(context) { transform(current.b) }
    // the stored hash code no longer matches when the transform changed the data it was given
    if ((current.b?.hashCode() ?: 0) != current.c) {
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equal data skips the write, so a transform that returns its input causes no write. newData
    // is returned either way.
    if (current.b != newData) {
        dataStore.k(newData, true)
    }
    return newData
}

// ── fetches the analytics overview and, only if that succeeded, the top posts for the range and sort.
//    The top-posts part is null when that request failed (the overview is still returned).
internal suspend fun fetchOverview(container: AppContainer, range: String, sort: String): ApiResult<*> {
    val r = container.apiCaller
    val overview = r.getWithCache("api/analytics/overview", "range" to range)
    // A failed overview is returned as-is and the top-posts request is never sent.
    if (overview !is ApiSuccess) return overview
    // The limit is fixed at 20, whatever the range or sort.
    val topData = (r.getWithCache("api/analytics/top", "range" to range, "sort" to sort, "limit" to 20) as? ApiSuccess)?.value
    return ApiSuccess(overview.value to topData)
}

// ── fetches the page stats and, only if that succeeded, the page's reel stats.
//    The reels part is null when that request failed (the page stats are still returned).
internal suspend fun fetchPageStats(container: AppContainer, page: String, days: Int): ApiResult<*> {
    val r = container.apiCaller
    val stats = r.getWithCache("api/stats/page", "page" to page, "days" to days)
    if (stats !is ApiSuccess) return stats
    val reelsData = (r.getWithCache("api/stats/reels", "page" to page) as? ApiSuccess)?.value
    return ApiSuccess(stats.value to reelsData)
}

// ── opens an account deletion support ticket. The message gets "\nReason: <trimmed reason>" appended
//    only when the trimmed reason is not empty; the method is sent both as `method` and as the key of
//    the trimmed contact.
internal suspend fun submitSupportTicket(container: AppContainer, method: String, contact: String, reason: String): Any? {
    val r = container.apiCaller
    val trimmedReason = reason.trim()
    // A reason of "  spam  " adds "\nReason: spam". A blank reason adds nothing.
    val reasonSuffix = if (trimmedReason.isNotEmpty()) "\nReason: $trimmedReason" else ""
    val message = "Please delete my Acme Social account and all its data (sent from the Android app)." +
        reasonSuffix
    val trimmedContact = contact.trim()
    return r.requestWithParams(
        "api/support/tickets",
        "subject" to "Account deletion request",
        "message" to message,
        "method" to method,
        method to trimmedContact,
    )
}

// ── fetches one page of the niche history for the id, status filter and offset.
internal suspend fun fetchNicheHistory(container: AppContainer, id: String, status: String, offset: Int): Any? =
    container.apiCaller
        .getWithCache("api/niche/history", "id" to id, "status" to status, "offset" to offset)

// ── saves a post's local time and caption. The post id is sent as an empty string when absent; a local
//    time equal to the first 16 characters of the stored one, or a caption equal to the stored one, is
//    sent as Omitted (left out).
internal suspend fun updatePost(container: AppContainer, caption: String, rawLocal: String, post: Any): Any? {
    val r = container.apiCaller
    val postId = ScreenHelpers.stringField(post, "id") ?: ""
    val local = ScreenHelpers.stringField(post, "local") ?: ""
    // Only the first 16 characters of the stored value are compared. With no stored local time, an
    // empty rawLocal counts as Omitted.
    val localParam: Any = if (rawLocal == local.take(16)) Omitted else rawLocal
    // A missing caption compares as empty, so an empty caption is sent as Omitted (left out).
    val captionParam: Any = if (caption == (ScreenHelpers.stringField(post, "caption") ?: "")) Omitted else caption
    return r.requestWithParams("api/posts/update", "id" to postId, "local_time" to localParam, "caption" to captionParam)
}

// ── quickFeed: posts a reel to the feed right away for the selected page refs.
internal suspend fun quickFeed(container: AppContainer, videoId: String, message: String, selected: FileList): Any? {
    val r = container.apiCaller
    val pageRefs = Account.recordOf(selected).list
    return r.requestWithParams(
        "api/feed/quick",
        "kind" to "reel",
        "videoId" to videoId,
        "message" to message,
        "pageRefs" to pageRefs,
    )
}

// ── scheduleFeed: schedules all page refs in one call; each item is the shared fields plus its
//    page_ref and the trimmed local time.
internal suspend fun scheduleFeed(container: AppContainer, box: FileList, fields: LinkedHashMap<String, Any?>, caption: String): Any? {
    // Entries on the right of + win, so any page_ref or local_time already in fields is replaced
    // for each item. Three entries in box give three items in one request.
    val items = box.map { asset ->
        fields + mapOf("page_ref" to asset, "local_time" to caption.trim())
    }
    return container.apiCaller.requestWithParams("api/feed/schedule", "items" to items)
}
