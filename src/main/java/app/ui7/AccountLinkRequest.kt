/*
 * Sends one of four account requests, chosen by mode. Modes 0 and 1 unlink a Facebook or Google
 * account by id. Modes 2 and 3 send the whole deps list as "add" to the niche pages or niche
 * videos endpoint for the id in input.
 */
package app.ui7

import app.screen.AppContainer

internal suspend fun accountLinkRequest(apiClient: AppContainer, input: String, deps: List<Any?>, mode: Int): Any? {
    return when (mode) {
        0 -> {
            // deps[0] must be a CharSequence here, or the cast throws. An empty password is sent
            // as null through takeIf.
            val password = deps[0] as CharSequence
            apiClient.apiCaller.requestWithParams(
                "api/me/facebook/unlink",
                "id" to input.removePrefix("fbunlink:"),
                "password" to password.takeIf { it.isNotEmpty() },
            )
        }
        1 -> {
            // Unlike mode 0, deps[0] is passed without a cast or an empty check.
            val password = deps[0]
            apiClient.apiCaller.requestWithParams(
                "api/me/google/unlink",
                "id" to input.removePrefix("unlink:"),
                "password" to password,
            )
        }
        2 -> {
            apiClient.apiCaller.requestWithParams(
                "api/niche/pages",
                "id" to input,
                "add" to deps,
            )
        }
        else -> {
            apiClient.apiCaller.requestWithParams(
                "api/niche/videos",
                "id" to input,
                "add" to deps,
            )
        }
    }
}
