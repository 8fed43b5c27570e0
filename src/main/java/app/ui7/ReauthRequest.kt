package app.ui7

import app.screen.AppContainer
import api.Omitted
import me.ApiClient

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
    suspend operator fun invoke(): Any? {
        val request: ApiClient = api.apiCaller
        val passwordKey = "password"
        val passwordValue: Any = password ?: Omitted
        val passwordPair = Pair(passwordKey, passwordValue)
        val codeKey = "code"
        val codeValue: Any = if (code != null && !recovery) code else Omitted
        val codePair = Pair(codeKey, codeValue)
        val recoveryKey = "recovery"
        // With recovery set, the code moves here and is sent when present, else Omitted; "code"
        // is then always Omitted.
        val recoveryValue: Any? = if (recovery && code != null) code else Omitted
        val recoveryPair = Pair(recoveryKey, recoveryValue)
        return request.requestWithParams("api/me/security/reauth", *arrayOf(passwordPair, codePair, recoveryPair))
    }
}
