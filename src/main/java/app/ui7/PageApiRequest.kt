/*
 * Sends one server request about a single item, given as a JSON object, within the Page `pageId`,
 * and returns the raw `ApiResult` for the caller to handle. Each `PageApiRequest` method reads
 * `id` or `accountId` from the item. A missing key becomes an empty string. `ReelRequest` adapts
 * these calls into a suspend lambda: it builds a new `PageApiRequest` on every invoke and runs the
 * call that `kind` selects.
 */
package app.ui7

import me.ApiResult
import kotlinx.serialization.json.JsonObject
import app.concurrency.IdParser
import app.screen.AppContainer
import json.getBoolean
import json.getStringOrNull

/**
 * Page, video, connection, reel and comment requests for one item. These only
 * build request names + params against the API client; the caller decides how
 * to render the result.
 */
class PageApiRequest(
    private val host: AppContainer,
    private val pageId: String,
    private val pageData: JsonObject,
) {
    suspend fun removePages(): ApiResult<*> {
        // A missing `id` is passed to `IdParser.parse` as an empty string. The Page id goes out as
        // `id` and the parsed item id as `remove`.
        val pageIdStr = getStringOrNull(pageData, "id") ?: ""
        return host.apiCaller.requestWithParams(
            "api/niche/pages",
            *arrayOf(Pair("id", pageId), Pair("remove", IdParser.parse(pageIdStr)))
        )
    }

    suspend fun removeVideos(): ApiResult<*> {
        val videoId = getStringOrNull(pageData, "id") ?: ""
        return host.apiCaller.requestWithParams(
            "api/niche/videos",
            *arrayOf(Pair("id", pageId), Pair("remove", IdParser.parse(videoId)))
        )
    }

    suspend fun switchConnection(): ApiResult<*> {
        // `switchConnection` and `verifyConnection` send the same pair, the Page id as `ref` and
        // `accountId`, and differ only in endpoint.
        val accountId = getStringOrNull(pageData, "accountId") ?: ""
        return host.apiCaller.requestWithParams(
            "api/pages/switch-connection",
            *arrayOf(Pair("ref", pageId), Pair("accountId", accountId))
        )
    }

    suspend fun verifyConnection(): ApiResult<*> {
        val accountId = getStringOrNull(pageData, "accountId") ?: ""
        return host.apiCaller.requestWithParams(
            "api/pages/connections/verify",
            *arrayOf(Pair("ref", pageId), Pair("accountId", accountId))
        )
    }

    suspend fun deleteReel(): ApiResult<*> {
        val videoId = getStringOrNull(pageData, "id") ?: ""
        // The `confirm` value is the fixed literal `DELETE` on every call.
        return host.apiCaller.requestWithParams(
            "api/stats/reel/delete",
            *arrayOf(Pair("page", pageId), Pair("video", videoId), Pair("confirm", "DELETE"))
        )
    }

    suspend fun hideComment(): ApiResult<*> {
        val commentId = getStringOrNull(pageData, "id") ?: ""
        // Sends the opposite of the item's current state: `is_hidden` true sends hide=false, so
        // the comment is shown again, and false sends hide=true.
        val hide = !getBoolean(pageData, "is_hidden")
        return host.apiCaller.requestWithParams(
            "api/stats/comment/hide",
            *arrayOf(Pair("page", pageId), Pair("commentId", commentId), Pair("hide", hide))
        )
    }

    suspend fun deleteComment(): ApiResult<*> {
        val commentId = getStringOrNull(pageData, "id") ?: ""
        return host.apiCaller.requestWithParams(
            "api/stats/comment/delete",
            *arrayOf(Pair("page", pageId), Pair("commentId", commentId))
        )
    }

    suspend fun listComments(): ApiResult<*> {
        val videoId = getStringOrNull(pageData, "id") ?: ""
        // This is the only call that goes through `getWithCache` instead of `requestWithParams`.
        // The item id is sent as `object`.
        return host.apiCaller.getWithCache(
            "api/stats/comments",
            *arrayOf(Pair("page", pageId), Pair("object", videoId)))
    }
}

/**
 * One of [PageApiRequest]'s calls on the item [data], picked by [kind] in the order they stand
 * there (0 removePages … 6 deleteComment), as R8 built it: ReelActionLambda's kinds 2 to 4 and
 * CommentVisibilityAction's 0, 1, 5 and 6. The completion slot is R8's and always null.
 */
class ReelRequest(
    private val host: AppContainer,
    private val pageId: String,
    private val data: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * `kind` 6 and any value outside 0 to 5 both fall to `deleteComment`. The returned `ApiResult`
     * is passed on untyped as `Any?`.
     */
    override suspend fun invoke(): Any? = PageApiRequest(host, pageId, data).run {
        when (kind) {
            0 -> removePages()
            1 -> removeVideos()
            2 -> switchConnection()
            3 -> verifyConnection()
            4 -> deleteReel()
            5 -> hideComment()
            else -> deleteComment()
        }
    }
}
