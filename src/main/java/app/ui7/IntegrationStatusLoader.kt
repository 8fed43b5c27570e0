package app.ui7

import me.ApiResult
import me.ApiSuccess
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * Loads the Facebook link status together with the app info. Both requests
 * always run; a failed status is returned as is, a failed app info request
 * leaves the second value null.
 */
suspend fun AppContainer.loadFacebookIntegration(): ApiResult<Any?> {
    // Both calls run one after the other before any check, so a failed status still waits for the
    // app info request.
    val statusResult = apiCaller.getWithCache(path = "api/facebook/status")
    val appInfoResult = apiCaller.getWithCache(path = "api/facebook/app")
    if (statusResult !is ApiSuccess) return statusResult
    // Data that is neither null nor a JsonObject makes this cast throw.
    val appInfo = (appInfoResult as? ApiSuccess)?.data as JsonObject?
    return ApiSuccess(Pair(statusResult.data, appInfo))
}

/**
 * Loads the auto-reply status together with its rules. Both requests always
 * run; the first failure is returned.
 */
suspend fun AppContainer.loadAutoReplyStatus(): ApiResult<Any?> {
    val statusResult =
        apiCaller.getWithCache(
            path = "api/autoreply/status",
        )
    val rulesResult =
        apiCaller.getWithCache(
            path = "api/autoreply/rules",
        )
    // When both fail, the status error wins.
    if (statusResult !is ApiSuccess) return statusResult
    if (rulesResult !is ApiSuccess) return rulesResult
    return ApiSuccess(Pair(statusResult.data, rulesResult.data))
}
