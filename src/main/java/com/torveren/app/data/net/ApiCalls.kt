package com.torveren.app.data.net

import kotlinx.serialization.json.Json
import me.ApiException
import result.ApiExceptionKind
import me.ApiResult
import me.ApiSuccess
import me.HttpError
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Error mapping and the shared JSON settings of the API calls. */
object ApiCalls {

/** Shared [Json] instance used to decode API bodies. */
val json = Json {
    encodeDefaults = true
    // Unknown keys fail decoding; in toApiError that failure falls back to the status message.
    ignoreUnknownKeys = false
    // A null for a non-null field with a default decodes to that default.
    coerceInputValues = true
}

/** Parses an API error body into an [HttpError], falling back to a status-based message. Never throws. */
fun toApiError(status: Int, errorBodyText: String?): HttpError {
    // A blank, malformed or unexpected error body leaves parsed null.
    val parsed = errorBodyText
        ?.takeIf { it.isNotBlank() }
        ?.let { runCatching { json.decodeFromString(ApiErrorBody.serializer(), it) }.getOrNull() }

    val fallback = when {
        status == 401 -> "Please sign in again."
        status == 403 -> "This action is not allowed."
        status == 404 -> "Not found."
        status == 429 -> "Too many attempts. Please wait a little and try again."
        status in 500..599 -> "Quillmark is having a problem right now. Please try again in a moment."
        else -> "Something went wrong (HTTP $status)."
    }

    return HttpError(
        status = status,
        message = parsed?.error?.takeIf { it.isNotBlank() } ?: fallback,
        code = parsed?.code,
        retryAfter = parsed?.retryAfter
    )
}

/**
 * Runs a request and folds the response, or a network failure, into an [ApiResult].
 */
suspend fun <T> safeApiCall(block: suspend () -> Response<T>): ApiResult<T> =
    try {
        val response = block()
        val body = response.body()
        // A successful response with no body is reported as an HttpError with its success status.
        if (response.isSuccessful && body != null) {
            ApiSuccess(body)
        } else {
            toApiError(response.code(), response.errorBody()?.string())
        }
    } catch (e: UnknownHostException) {
        ApiException(ApiExceptionKind.OFFLINE)
    } catch (e: SocketTimeoutException) {
        ApiException(ApiExceptionKind.TIMEOUT)
    } catch (e: IOException) {
        // The two catches above are IOException subclasses, so they must come first; non-IO
        // exceptions propagate.
        ApiException(ApiExceptionKind.OTHER)
    }

/** A human sentence for a transport-level failure. */
fun userMessage(e: ApiException): String =
    when (e.reason) {
        ApiExceptionKind.OFFLINE -> "You're offline. Check your internet connection and try again."
        ApiExceptionKind.TIMEOUT -> "The connection is slow and timed out. Please try again."
        ApiExceptionKind.OTHER -> "Could not reach Quillmark. Check your connection and try again."
    }
}
