/*
 * Suspend wrappers around backend HTTP calls for uploads, support tickets, tokens, video search,
 * page scheduling and posts, each returning an ApiResult. The loaders that make several requests
 * treat one request as primary and return its failure unchanged. Failed secondary requests become
 * nulls inside the combined success value. There is no shared state; several functions read their
 * inputs from state holders through getValue while building request pairs.
 */
package app.upload

import ch.jsonObjectOf
import df.m_2
import h1.c1_2
import h1.h1_2
import app.screen.Repository
import me.ApiClient
import me.ApiResult
import me.ApiSuccess
import r1.q_2
import app.concurrency.b_2
import rg.w_2
import app.gardevel.ui.h_2

/**
 * File metadata, the draft caption and the page reference go into one JSON body rather than form
 * pairs.
 */
suspend fun uploadSession(uploads: UploadService, file: UploadFile, accountId: String, draft: UploadDraft, page: String): ApiResult<*> = uploads.api.postJson("api/storage/upload-session", jsonObjectOf(Pair("name", file.name), Pair("mimeType", file.mime), Pair("size", file.size), Pair("accountId", accountId), Pair("caption", draft.caption), Pair("pageRef", page)))

// The chosen contact method is sent both as "method" and as the key of the contact value.
suspend fun submitSupportTicket(repo: Repository, subject: c1_2<String>, message: c1_2<String>, method: c1_2<String>, contact: c1_2<String>): ApiResult<*> = repo.api.post("api/support/tickets", Pair("subject", subject.getValue().trim()), Pair("message", message.getValue().trim()), Pair("method", method.getValue()), Pair(method.getValue(), contact.getValue().trim()))

/**
 * Tokens are requested before the user result is checked, so a failed "api/me" still costs the
 * tokens request. The rate request is made only after that check.
 */
suspend fun loadAccountTokens(repo: Repository, offset: h1_2, filter: c1_2<String>): ApiResult<*> {
    val me = repo.api.get("api/me")
    val tokens = repo.api.get("api/tokens", Pair("limit", 50), Pair("offset", offset.f()), Pair("filter", filter.getValue()))
    if (me !is ApiSuccess<*>) return me
    val user = me.data
    // A failed tokens or rate call yields null in the Triple instead of failing the whole load.
    val page = (tokens as? ApiSuccess<*>)?.data as w_2?
    val rate = repo.api.get("api/tokens/rate")
    val rates = (rate as? ApiSuccess<*>)?.data as w_2?
    return ApiSuccess(Triple(user, page, rates))
}

/**
 * A blank query such as "  " is sent as null, and the kind "all" is sent as null.
 */
suspend fun searchVideos(repo: Repository, query: c1_2<String>, kind: c1_2<String>, page: String?, limit: h1_2): ApiResult<*> = repo.api.get("api/videos", Pair("q", query.getValue().let { if (it.isBlank()) null else it }), Pair("kind", kind.getValue().let { if (it == "all") null else it }), Pair("page", page), Pair("limit", limit.f()))

suspend fun removeScheduling(action: String, repo: Repository, pageRef: String, deleteSourceVideos: c1_2<Boolean>): ApiResult<*> {
    // Only the exact string "remove" picks the deleting endpoint; any other action, for example
    // "unschedule", only drops scheduling.
    val remove = action == "remove"
    val pageIds = b_2.N(pageRef)
    val result = if (!remove) {
        repo.api.post("api/pages/remove-scheduling", Pair("pageIds", pageIds))
    } else {
        repo.api.post("api/pages/remove", Pair("pageIds", pageIds), Pair("deleteSourceVideos", deleteSourceVideos.getValue()))
    }
    // A successful removal triggers the cleanup step; its own result is ignored.
    if (result is ApiSuccess<*>) {
        ApiClient.postNoBody(repo.api, "api/cleanup/step")
    }
    return result
}

suspend fun loadPageSettings(repo: Repository, page: String): ApiResult<*> {
    val pg = repo.api.get("api/drive-schedule/page", Pair("ref", page))
    // Only the drive-schedule page result is required; times, import settings and connections fall
    // back to null when they fail.
    if (pg !is ApiSuccess<*>) return pg
    val times = repo.api.get("api/pages/times", Pair("ref", page))
    val imports = repo.api.get("api/pages/import-settings", Pair("ref", page))
    val conns = repo.api.get("api/pages/connections", Pair("ref", page))
    return ApiSuccess(m_2.Y(arrayOf<w_2?>(pg.data as w_2?, (times as? ApiSuccess<*>)?.data as w_2?, (imports as? ApiSuccess<*>)?.data as w_2?, (conns as? ApiSuccess<*>)?.data as w_2?)))
}

/**
 * The last two arguments to h_2.e are 1 and the number of times, but never less than 1, so three
 * times give 3 and an empty list gives 1.
 */
suspend fun updatePageTimes(repo: Repository, pageRef: String, times: q_2<*>, days: q_2<*>, perDayState: h1_2): ApiResult<*> { val perDay = h_2.e(perDayState.f(), 1, Math.max(1, times.size)); return repo.api.post("api/pages/times", Pair("ref", pageRef), Pair("times", times.toList()), Pair("perDay", perDay), Pair("days", days.toList())) }

suspend fun loadPosts(repo: Repository, page: String?, status: c1_2<String>, limit: h1_2): ApiResult<*> {
    // The "pending" status expands to three backend statuses; any other status is passed through
    // as is.
    val r = repo.api.get("api/posts", Pair("statuses", status.getValue().let { if (it == "pending") "scheduled,queued,processing" else it }), Pair("page", page), Pair("limit", limit.f()))
    if (r !is ApiSuccess<*>) return r
    // Counts are only requested for the first page.
    val counts = if (page == null) repo.api.get("api/posts/counts") else null
    // The counts are null on later pages and also when the counts call fails.
    return ApiSuccess(Pair(r.data, (counts as? ApiSuccess<*>)?.data as w_2?))
}
