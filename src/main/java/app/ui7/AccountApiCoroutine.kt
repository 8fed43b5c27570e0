/*
 * Runs one of two account API calls, chosen by mode. Mode 0 enables TOTP two-factor with the code
 * held in deps, and any other mode fetches the cached feed filtered by the status string in deps.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.screen.AppContainer

internal suspend fun accountApiCoroutine(apiClient: AppContainer, deps: MutableState<String>, mode: Int): Any? {
    return when (mode) {
        0 -> {
            // Trimming the code removes surrounding whitespace before it is sent as the code
            // parameter.
            apiClient.apiCaller.requestWithParams(
                "api/me/2fa/totp/enable",
                "code" to deps.value.trim(),
            )
        }
        else -> {
            // "scheduled" covers every status that is still waiting to be published
            val statuses = if (deps.value == "scheduled") "scheduled,queued,processing" else deps.value
            apiClient.apiCaller.getWithCache(
                "api/feed",
                "statuses" to statuses,
                "limit" to 200,
            )
        }
    }
}
