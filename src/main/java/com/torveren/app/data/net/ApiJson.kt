package com.torveren.app.data.net

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import me.ApiException
import me.ApiResult
import result.ApiExceptionKind

/** What the raw JSON client (me.ApiClient) uses of [ApiCalls]: calls that already yield an [ApiResult]. */
object ApiJson {
    val json get() = ApiCalls.json

    fun toApiError(status: Int, errorBodyText: String?) = ApiCalls.toApiError(status, errorBodyText)

    /** Runs [block], folding a transport failure into an [ApiException]; other exceptions propagate. */
    suspend fun <T> safeApiCall(block: suspend () -> ApiResult<T>): ApiResult<T> =
        try {
            block()
        } catch (e: UnknownHostException) {
            ApiException(ApiExceptionKind.OFFLINE)
        } catch (e: SocketTimeoutException) {
            ApiException(ApiExceptionKind.TIMEOUT)
        } catch (e: IOException) {
            ApiException(ApiExceptionKind.OTHER)
        }
}
