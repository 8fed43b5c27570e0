package app.ui7

import androidx.compose.runtime.MutableState
import json.getBoolean
import json.getLong
import me.ApiResult
import me.ApiSuccess
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * Repeats the resume request and returns the last reply. It stops when the server reports done,
 * when a reply is not a success with object data, or after 100 requests. Each round adds the moved
 * count to the offset sent next. The offset parameter only decides whether mode.value or "keep" is
 * sent.
 */
suspend fun ResumePagesCall(
    container: AppContainer,
    ref: String,
    offset: Long,
    mode: MutableState<String>,
): ApiResult<*> {
    // Total of moved items so far, sent as the next request's offset
    var accumulated = 0L
    var lastResult: ApiResult<*>
    var attempts = 0

    do {
        lastResult = container.apiCaller.requestWithParams(
            "api/pages/resume",
            Pair("ref", ref),
            Pair("mode", if (offset > 0L) mode.value else "keep"),
            Pair("offset", accumulated),
        )

        val success = lastResult as? ApiSuccess<*> ?: break
        val body = success.data as JsonObject? ?: break

        val movedRaw = getLong(body, "moved")
        val moved = movedRaw
        accumulated = accumulated + moved

        attempts++
    } while (
        !getBoolean(body, "done") &&
        attempts < 100
    )

    return lastResult
}
