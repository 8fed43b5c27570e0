package app.ui7

import me.ApiResult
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
    val statusResult = api.getWithCache(path = "api/facebook/status")
    val appInfoResult = api.getWithCache(path = "api/facebook/app")
    if (statusResult !is ApiResult.ApiSuccess) return statusResult
    // Data that is neither null nor a JsonObject makes this cast throw.
    val appInfo = (appInfoResult as? ApiResult.ApiSuccess)?.data as JsonObject?
    return ApiResult.ApiSuccess(Pair(statusResult.data, appInfo))
}

/**
 * Loads the auto-reply status together with its rules. Both requests always
 * run; the first failure is returned.
 */
suspend fun AppContainer.loadAutoReplyStatus(): ApiResult<Any?> {
    val statusResult =
        api.getWithCache(
            path = "api/autoreply/status",
        )
    val rulesResult =
        api.getWithCache(
            path = "api/autoreply/rules",
        )
    // When both fail, the status error wins.
    if (statusResult !is ApiResult.ApiSuccess) return statusResult
    if (rulesResult !is ApiResult.ApiSuccess) return rulesResult
    return ApiResult.ApiSuccess(Pair(statusResult.data, rulesResult.data))
}
