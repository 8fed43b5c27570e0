/*
 * Reads ids and current values from the account each time it is invoked. It expects unread to hold
 * the user's input: index 0 in every mode, and index 1 as well for the feed update.
 */
package app.ui7

import api.Omitted
import app.screen.AppContainer
import json.getStringOrNull

/**
 * Sends a single POST to [AppContainer.api]; `mode` selects the endpoint and fields.
 * In the feed update, fields equal to the account's current values are sent as [Omitted].
 */
class ApiPostCoroutine(
    private val repository: AppContainer,
    private val account: rg.w_2,
    private val unread: List<String>,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(repository.apiCaller) {
        when (mode) {
            // A missing id is sent as an empty string rather than failing.
            0 -> requestWithParams("api/support/reply", "ticketId" to (getStringOrNull(account, "id") ?: ""), "message" to unread[0])
            1 -> requestWithParams("api/autoreply/logs/reply", "commentId" to (getStringOrNull(account, "commentId") ?: ""), "message" to unread[0])
            2 -> requestWithParams("api/storage/video-caption", "id" to (getStringOrNull(account, "id") ?: ""), "caption" to unread[0])
            else -> {
                val id = getStringOrNull(account, "id") ?: ""
                // Only the first 16 characters of the stored local time are compared with the
                // trimmed input. If the stored value has 20 characters and the input equals its
                // first 16, the time is omitted.
                val unchangedTime = unread[0].trim() == (getStringOrNull(account, "local") ?: "").take(16)
                val localTime: Any = if (!unchangedTime) unread[0].trim() else Omitted
                val message: Any = if (unread[1] != (getStringOrNull(account, "message") ?: "")) unread[1] else Omitted
                requestWithParams("api/feed/update", "id" to id, "local_time" to localTime, "message" to message)
            }
        }
    }
}
