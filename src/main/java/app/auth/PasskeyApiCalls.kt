package app.auth

import kotlinx.serialization.json.JsonObject

/** Runs one of the passkey-related API calls, chosen by [caseIndex]. */
internal class PasskeyApiCalls(
  private val caseIndex: Int,
  private val client: AuthFlow,
) {
  /**
   * Any index other than 0 or 1 falls through to load(), so out-of-range values never throw here.
   */
  suspend fun run(): Any? =
    when (caseIndex) {
      0 -> client.appSession.request(emptyMap())
      1 -> client.appSession.postJson(
        "api/auth/mfa/webauthn/options",
        JsonObject(emptyMap()),
      )
      else -> client.appSession.load()
    }
}
