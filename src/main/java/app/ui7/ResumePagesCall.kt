package app.ui7

import androidx.compose.runtime.MutableState
import app.data.net.ApiResult
import app.json.jsonBool
import app.json.jsonLong
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * Repeats the call until the server reports done, or after 100 calls, and returns the last result.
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

    // Mode is sent only when offset is above 0, otherwise "keep"; moved counts of 20 then 15 send
    // offsets 0, 20, 35.
    do {
        lastResult = container.apiCaller.requestWithParams(
            "api/pages/resume",
            Pair("ref", ref),
            Pair("mode", if (offset > 0L) mode.value else "keep"),
            Pair("offset", accumulated),
        )

        // A failed call or null body ends the loop and is returned unchanged.
        val success = lastResult as? ApiResult.Ok<*> ?: break
        val body = success.value as JsonObject? ?: break

        val movedRaw = jsonLong(body, "moved")
        val moved = movedRaw
        accumulated = accumulated + moved

        attempts++
    } while (
        !jsonBool(body, "done") &&
        attempts < 100
    )

    return lastResult
}
