/*
 * Sends one toggle request through the container's API caller and returns its result.
 */
package app.ui7

import app.json.string
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

// Sends the on/off state of an auto-reply rule (kind 0) or a niche (other kinds).
class ToggleRequest(
    private val container: AppContainer,
    private val rule: JsonObject,
    private val enabled: Boolean,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * A rule without an id is sent with an empty id, and the flag key is "enabled" for rules but
     * "on" for niches.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> container.apiCaller.requestWithParams(
            "api/autoreply/rules/toggle",
            "id" to (rule.string("id") ?: ""),
            "enabled" to enabled,
        )
        else -> container.apiCaller.requestWithParams(
            "api/niche/toggle",
            "id" to (rule.string("id") ?: ""),
            "on" to enabled,
        )
    }
}
