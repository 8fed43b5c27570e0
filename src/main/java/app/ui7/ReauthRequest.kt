package app.ui7

import app.screen.AppContainer
import api.Omitted

/**
 * Re-authenticates the current account. Sends the password and either a code
 * or, when [recovery] is set, the same code as a recovery code; fields without
 * a value are sent as [Omitted].
 */
class ReauthRequest(
    private val api: AppContainer,
    private val password: String?,
    private val code: String?,
    private val recovery: Boolean
) {
    /**
     * Exactly one of "code" and "recovery" can carry the code; with neither a code nor recovery
     * set, both are sent as Omitted.
     */
    suspend operator fun invoke(): Any? =
        // With recovery set, the code moves to "recovery" and is sent when present, else Omitted;
        // "code" is then always Omitted.
        api.apiCaller.requestWithParams(
            "api/me/security/reauth",
            "password" to (password ?: Omitted),
            "code" to (if (code != null && !recovery) code else Omitted),
            "recovery" to (if (recovery && code != null) code else Omitted),
        )
}
