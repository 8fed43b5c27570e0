package app.screen

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.net.Uri
import app.json.errorMessage
import app.json.longOrNull
import app.upload.FileInfoResolver
import app.upload.PickedFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import me.ApiResult
import me.ApiSuccess
import okhttp3.OkHttpClient

/**
 * The publishing screens' calls and the API's address (container.api). Lists come back as results
 * (a list keeps showing its cached rows offline); an action returns the reply and throws with the
 * server's message when it fails, so the screen's notifier shows it.
 */
class ContainerApi(private val container: AppContainer) {
    /** The client of the API calls (cookies, headers); the video player builds on it. */
    val client: OkHttpClient get() = container.httpClient

    /** The absolute URL of [path] on the API's site. */
    fun url(path: String): String = container.apiCaller.urlFor(path)

    /** The absolute URL of [path] on the API's site, for image requests. */
    fun absoluteUrl(path: String): String = url(path)

    /** A post's publishing attempts and last error (api/posts/attempts). */
    suspend fun postDetails(postId: String): ApiResult<JsonObject> =
        container.apiCaller.getWithCache("api/posts/attempts", "id" to postId)

    /** The batches, newest first (api/batches). */
    suspend fun batches(): ApiResult<JsonObject> = container.apiCaller.getWithCache("api/batches")

    /**
     * The text, photo and link posts of a status (api/feed); "scheduled" covers every status still
     * waiting to be published. At most 200 are listed.
     */
    suspend fun posts(status: String): ApiResult<JsonObject> =
        container.apiCaller.getWithCache(
            "api/feed",
            "statuses" to if (status == "scheduled") "scheduled,queued,processing" else status,
            "limit" to 200,
        )

    /** Saves a text post's time ("yyyy-MM-dd HH:mm") and text (api/feed/update). */
    suspend fun updatePost(id: String, time: String, message: String): JsonObject =
        orThrow(container.apiCaller.requestWithParams("api/feed/update", "id" to id, "local_time" to time.trim(), "message" to message))

    /**
     * The scheduled posts of a status (api/posts), of one Page when [pageId] is given; "pending"
     * covers scheduled, queued and processing.
     */
    suspend fun scheduledPosts(status: String, pageId: String?, limit: Int): ApiResult<JsonObject> =
        container.apiCaller.getWithCache(
            "api/posts",
            "statuses" to if (status == "pending") "scheduled,queued,processing" else status,
            "page" to pageId,
            "limit" to limit,
        )

    /** The number of posts of each status, plus pending (waiting) and total (api/posts/counts). */
    suspend fun postCounts(): ApiResult<JsonObject> = container.apiCaller.getWithCache("api/posts/counts")

    /** Unschedules waiting posts and removes failed ones (api/posts/cancel); their tokens come back. */
    suspend fun unschedule(ids: List<String>): JsonObject =
        orThrow(container.apiCaller.requestWithParams("api/posts/cancel", "ids" to ids))

    /** Saves a scheduled post's publish time ("yyyy-MM-dd HH:mm") and caption (api/posts/update). */
    suspend fun reschedule(id: String, time: String, caption: String): JsonObject =
        orThrow(container.apiCaller.requestWithParams("api/posts/update", "id" to id, "local_time" to time.trim(), "caption" to caption))

    /**
     * Sends the picked CSV file (video, page, datetime, caption rows) to api/posts/import-csv and
     * tells the outcome as "N scheduled · N duplicates skipped · N errors" (the last two only when
     * above zero), or the reason it failed.
     */
    suspend fun importFile(context: Context, picked: Any): String {
        val csv = withContext(Dispatchers.IO) {
            runCatching {
                context.contentResolver.openInputStream(picked as Uri)?.use { it.readBytes().decodeToString() }
            }.getOrNull()
        } ?: return "Could not read the file."
        if (csv.isBlank()) return "The file is empty."
        val result = container.apiCaller.requestWithParams("api/posts/import-csv", "csv" to csv)
        val reply = (result as? ApiSuccess)?.data ?: return result.errorMessage() ?: "Could not import the file."
        val scheduled = reply.longOrNull("inserted") ?: reply.longOrNull("scheduled") ?: 0L
        val duplicates = reply.longOrNull("duplicates") ?: 0L
        val errors = (reply["errors"] as? JsonArray)?.size?.toLong() ?: reply.longOrNull("errors") ?: 0L
        return "$scheduled scheduled" +
            (if (duplicates > 0L) " \u00b7 $duplicates duplicates skipped" else "") +
            (if (errors > 0L) " \u00b7 $errors errors" else "")
    }

    /** The picked files (name, size, type) that can be read; null when none was picked or readable. */
    suspend fun readPicked(context: Context, picked: Any?): List<PickedFile>? = withContext(Dispatchers.IO) {
        (picked as? List<*>).orEmpty().filterIsInstance<Uri>()
            .mapNotNull { FileInfoResolver.queryFileInfo(context, it) }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Hands the picked files to the upload screen, as a share does (at most 300; they replace an
     * earlier selection), from where they go to the library and then to Bulk Schedule; returns
     * that screen's route.
     */
    suspend fun bulkSchedule(chosen: Any): String {
        val uris = (chosen as? List<*>).orEmpty().mapNotNull { (it as? PickedFile)?.uri ?: it as? Uri }
        withContext(Dispatchers.Main) {
            container.pendingQueue.clear()
            container.pendingQueue.addAll(uris.distinct().take(300))
            container.stateHolder.value = null
        }
        return "upload"
    }

    /** A read of [path] with its parameters, served from the offline cache when offline (getWithCache). */
    suspend fun get(path: String, vararg params: Pair<String, Any?>): ApiResult<JsonObject> =
        container.apiCaller.getWithCache(path, *params)

    /** [get] with the caller's continuation, as o0_2 case 29 calls it. */
    @Suppress("UNCHECKED_CAST")
    fun get(path: String, params: Array<out Pair<*, *>>, continuation: gf.c_2): Any? =
        suspend { get(path, *(params as Array<out Pair<String, Any?>>)) }.startCoroutineUninterceptedOrReturn(continuation)

    /** A call of [path] with its parameters (requestWithParams). */
    suspend fun post(path: String, vararg params: Pair<String, Any?>): ApiResult<JsonObject> =
        container.apiCaller.requestWithParams(path, *params)

    /** [post] with the caller's continuation, as app/ui4/SuspendTask.kt kind 10 calls it. */
    @Suppress("UNCHECKED_CAST")
    fun post(path: String, params: Array<out Pair<*, *>>, continuation: gf.c_2): Any? =
        suspend { post(path, *(params as Array<out Pair<String, Any?>>)) }.startCoroutineUninterceptedOrReturn(continuation)

    private fun orThrow(result: ApiResult<JsonObject>): JsonObject =
        (result as? ApiSuccess)?.data ?: throw IllegalStateException(result.errorMessage() ?: "Something went wrong")
}
