/*
 * Each top-level function turns a JSON params object into one server call through
 * services.apiCaller, taking a single string from params and sending it under the key that
 * endpoint expects. A missing value is sent as an empty string, so the call is still made.
 * ApiCallCoroutine holds services and params and picks one function when it is invoked; no request
 * goes out before then, and each invoke sends a fresh one.
 */
package app.ui7

import app.json.string
import app.screen.AppContainer
import app.concurrency.IdParser
import kotlinx.serialization.json.JsonObject

/**
 * The id is passed as read, with no check that it is non-blank, so an absent "id" still posts the
 * removal with "id" set to "".
 */
internal suspend fun removeWebauthnKey(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/me/2fa/webauthn/remove",
        "id" to (params.string("id") ?: ""),
    )

internal suspend fun revokeSession(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/me/sessions/revoke",
        "id" to (params.string("id") ?: ""),
    )

/**
 * Unlike the single-id calls, the "id" string goes through IdParser.parse and the parsed result is
 * sent as "ids", so one param string can stand for several notifications.
 */
internal suspend fun markNotificationsRead(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/notifications/read",
        "ids" to IdParser.parse(params.string("id") ?: ""),
    )

internal suspend fun markSupportTicketRead(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/support/read",
        "ticketId" to (params.string("id") ?: ""),
    )

internal suspend fun syncFacebook(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/facebook/sync",
        "accountId" to (params.string("id") ?: ""),
    )

/**
 * This is the only call here that goes through getWithCache rather than requestWithParams, because
 * it reads a preview instead of changing anything.
 */
internal suspend fun previewFacebookDisconnect(services: AppContainer, params: JsonObject): Any? {
    return services.apiCaller.getWithCache(
        "api/facebook/disconnect-preview",
        "accountId" to (params.string("id") ?: ""),
    )
}

internal suspend fun revokeFacebookInvite(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/facebook/invite/revoke",
        "id" to (params.string("id") ?: ""),
    )

internal suspend fun disconnectFacebook(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/facebook/disconnect",
        "accountId" to (params.string("id") ?: ""),
    )

/**
 * This function reads "commentId" from params, not "id", so a caller that fills only "id" sends an
 * empty commentId.
 */
internal suspend fun retryAutoreplyLog(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/autoreply/logs/retry",
        "commentId" to (params.string("commentId") ?: ""),
    )

internal suspend fun deleteAutoreplyRule(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/autoreply/rules/delete",
        "id" to (params.string("id") ?: ""),
    )

/**
 * selectPages and deselectPages hit the same endpoint with the same parsed "ids" and differ only
 * in the "selected" flag.
 */
internal suspend fun selectPages(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/pages/update",
        "ids" to IdParser.parse(params.string("id") ?: ""),
        "selected" to true,
    )

internal suspend fun deselectPages(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/pages/update",
        "ids" to IdParser.parse(params.string("id") ?: ""),
        "selected" to false,
    )

internal suspend fun retryFailedBatches(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/batches/retry-failed",
        "id" to (params.string("id") ?: ""),
    )

/**
 * cancelFeedItems and retryFeedItems parse the ids the same way and differ only in endpoint.
 */
internal suspend fun cancelFeedItems(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/feed/cancel",
        "ids" to IdParser.parse(params.string("id") ?: ""),
    )

internal suspend fun retryFeedItems(services: AppContainer, params: JsonObject): Any? =
    services.apiCaller.requestWithParams(
        "api/feed/retry",
        "ids" to IdParser.parse(params.string("id") ?: ""),
    )

/**
 * One of the single-id calls above, on the item [params], picked by [kind] in the order they
 * stand in this file (0 removeWebauthnKey … 14 retryFeedItems; any other kind retries feed items).
 * The completion slot is R8's and always null.
 */
class ApiCallCoroutine(
    private val services: AppContainer,
    private val params: JsonObject,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    // Kind 14 has no branch of its own, so it lands on else along with values such as -1 or 99.
    // Adding a new call means placing its branch before else, or an unknown kind would run it.
    override suspend fun invoke(): Any? = when (kind) {
        0 -> removeWebauthnKey(services, params)
        1 -> revokeSession(services, params)
        2 -> markNotificationsRead(services, params)
        3 -> markSupportTicketRead(services, params)
        4 -> syncFacebook(services, params)
        5 -> previewFacebookDisconnect(services, params)
        6 -> revokeFacebookInvite(services, params)
        7 -> disconnectFacebook(services, params)
        8 -> retryAutoreplyLog(services, params)
        9 -> deleteAutoreplyRule(services, params)
        10 -> selectPages(services, params)
        11 -> deselectPages(services, params)
        12 -> retryFailedBatches(services, params)
        13 -> cancelFeedItems(services, params)
        else -> retryFeedItems(services, params)
    }
}
