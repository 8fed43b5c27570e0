/*
 * Runs each way of signing in against the server's auth endpoints, plus the nearby account
 * actions: links from emails, recovery, sign-up and sign-out. Sign-in paths share one pattern.
 * They may first get a security-check token from the challenger, then POST through
 * ApiCalls.safeApiCall and store any returned CSRF token in the shared CsrfToken. On success they
 * end with finishLogin, which reads api/auth/me through fetchAuthStatus and sorts the session into
 * a state. Action endpoints instead return a success flag with a message, and logout clears the
 * persisted cookie jar under its lock and nulls the CSRF token.
 */
package app.auth

import android.app.Activity
import me.ApiClient2
import me.ApiException
import me.ApiResult
import me.ApiSuccess
import me.CsrfToken
import me.HttpError
import app.graphics.PasskeyClient
import app.screen.LogoutHook
import app.screen.ResetHook
import app.auth.AuthState.SignedOut
import app.coroutines.ApiSuspendLambda
import com.torveren.app.data.net.ApiCalls
import com.torveren.app.data.net.decoded
import com.torveren.app.data.net.get
import com.torveren.app.data.net.post
import com.torveren.app.data.net.AuthStatus
import com.torveren.app.data.net.GoogleNativeFinish
import com.torveren.app.data.net.GoogleNativeStart
import com.torveren.app.data.net.LoginResponse
import com.torveren.app.data.net.MfaVerifyRequest
import com.torveren.app.data.net.OkMessage
import com.torveren.app.data.net.PersistentCookieJar
import com.torveren.app.data.net.SignupRequest
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import retrofit2.Response

/**
 * Authentication calls: login (plain, passkey and Google), MFA, recovery,
 * links from emails, self-serve sign-up and sign-out. Every successful sign-in
 * is finished by reloading the auth status from the server.
 */
class AuthFlow(
    val appSession: ApiClient2,
    private val cookies: PersistentCookieJar,
    private val csrf: CsrfToken,
    private val challenger: AuthChallenger,
    private val passkeyClient: PasskeyClient,
    private val runRequest: LogoutHook,
    private val resetHook: ResetHook,
) {
    /** Reloads the auth status and turns it into the result of a sign-in. */
    suspend fun finishLogin(): SignInResult = when (val status = fetchAuthStatus()) {
        is ApiSuccess -> AuthSuccess(status.data)
        is HttpError -> AuthFailure(status.message, status.code)
        is ApiException -> AuthFailure(ApiCalls.userMessage(status), null)
    }

    /**
     * Maps an action-endpoint result to *(success, message)*. A success uses the
     * server's own `message` when it sent one, else [successMessage].
     */
    fun ApiResult<*>.toMessageResult(successMessage: String): Pair<Boolean, String?> = when (this) {
        is ApiSuccess -> true to (((data as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull ?: successMessage)
        is HttpError -> false to message
        is ApiException -> false to ApiCalls.userMessage(this)
    }

    /**
     * Completes a link sent by email: `verify` verifies the address, `confirm`
     * confirms a changed address, anything else resets the password.
     */
    suspend fun completeTokenAction(kind: String, token: String, password: String?, confirm: String?): Pair<Boolean, String?> {
        // Any kind other than "verify" or "confirm", including an unknown or misspelled one, goes
        // to the password-reset endpoint, and the fallback success text below follows the same
        // split.
        val path = when (kind) {
            "verify" -> "api/auth/verify-email"
            "confirm" -> "api/auth/confirm-email"
            else -> "api/auth/reset-password"
        }
        // The token is always sent under the key "t"; password fields are added only when a
        // password is given, so verify and confirm links send just the token.
        val body = mutableMapOf<String, JsonElement>("t" to JsonPrimitive(token))
        if (password != null) {
            body["password"] = JsonPrimitive(password)
            // A null confirm is sent as an empty string rather than being left out of the body.
            body["confirm"] = JsonPrimitive(confirm ?: "")
        }
        // safeApiCall turns the call into ApiSuccess, HttpError or ApiException, and
        // toMessageResult maps these to a pair; an HttpError gives false with its message.
        val result = ApiCalls.safeApiCall { appSession.api.post<JsonElement>(path, JsonObject(body)) }
        return result.toMessageResult(
            when (kind) {
                "verify" -> "Your email is verified."
                "confirm" -> "Your email address was updated."
                else -> "Password updated. Sign in with your new password."
            },
        )
    }

    /** Plain username/password sign-in behind the login security check. */
    suspend fun login(activity: Activity, username: String, password: String): SignInResult {
        // A cancelled security check returns CancelledAuth before any network call is made.
        val token = when (val challenge = challenger.launchChallenge(activity, "login")) {
            is Token -> challenge.value
            NoResult -> return CancelledAuth
        }
        return loginAfterChallenge(username, password, token)
    }

    /**
     * Can be called directly with a token obtained elsewhere; login only adds the challenge step
     * in front of it.
     */
    suspend fun loginAfterChallenge(username: String, password: String, token: String): SignInResult {
        val result = ApiCalls.safeApiCall {
            appSession.api.post<LoginResponse>(
                "api/auth/login",
                buildJsonObject {
                    // Only the username is trimmed; the password is sent exactly as typed, so
                    // leading or trailing spaces stay part of it.
                    put("username", username.trim())
                    put("password", password)
                    put("turnstile", token)
                },
            )
        }
        return when (result) {
            is ApiSuccess -> {
                // Stored here, then replaced in fetchAuthStatus by whichever token api/auth/me
                // returns, or by null if it returns none.
                csrf.value = result.data.csrf
                finishLogin()
            }
            is HttpError -> AuthFailure(result.message, result.code)
            is ApiException -> AuthFailure(ApiCalls.userMessage(result), null)
        }
    }

    /** Ends both the server session and the locally persisted cookie. */
    suspend fun logout() {
        // The hook runs first and any exception it throws is swallowed, so a failing hook never
        // stops the server logout or the local cleanup.
        runCatching { runRequest() }
        // The server result is ignored, so local cookies and the CSRF token are cleared even when
        // this request fails.
        ApiCalls.safeApiCall { appSession.api.post<JsonElement>("api/auth/logout") }
        // Clearing and persisting under the jar's lock keeps other users of the same lock from
        // seeing a half-cleared set of cookies.
        synchronized(cookies.lock) {
            cookies.cookies.clear()
            cookies.persistCookies()
        }
        csrf.value = null
    }

    /** Passwordless sign-in with a device passkey. No Turnstile widget is involved. */
    suspend fun loginWithPasskey(activity: Activity): SignInResult {
        // A success whose data is not an object or has no "options" object falls through to the
        // elvis branch and is reported as no registered key.
        val options = when (val result = ApiCalls.safeApiCall { appSession.api.get<JsonElement>("api/auth/passkey/auth-options") }) {
            is ApiSuccess -> (result.data as? JsonObject)?.get("options") as? JsonObject
            is HttpError -> return AuthFailure(result.message, result.code)
            is ApiException -> return AuthFailure(ApiCalls.userMessage(result), null)
        } ?: return AuthFailure("No security key is registered for this account.", null)
        // The options go to the credential manager as JSON text, and its answer comes back as a
        // JSON string.
        return when (val credential = PasskeyCredentialManager.getPasskey(activity, options.toString())) {
            is SuccessResult -> {
                // An answer that cannot be parsed becomes an AuthFailure instead of an exception.
                val answer = runCatching { ApiCalls.json.parseToJsonElement(credential.value) }.getOrNull()
                    ?: return AuthFailure("The passkey answer could not be read.", null)
                when (val result = ApiCalls.safeApiCall { appSession.api.post<JsonElement>("api/auth/passkey/auth-verify", answer) }) {
                    is ApiSuccess -> {
                        ((result.data as? JsonObject)?.get("csrf") as? JsonPrimitive)?.contentOrNull?.let { csrf.value = it }
                        // Unlike password login, the CSRF token is only overwritten when the
                        // verify response carries one; finishLogin then reloads it from the status
                        // anyway.
                        finishLogin()
                    }
                    is HttpError -> AuthFailure(result.message, result.code)
                    is ApiException -> AuthFailure(ApiCalls.userMessage(result), null)
                }
            }
            // User cancellation is reported as CancelledAuth rather than as an error.
            CancelledResult -> CancelledAuth
            is FailureResult -> AuthFailure(credential.message, null)
        }
    }

    /**
     * Asks for a forgotten username or a password-reset email after the recover security check.
     * The fallback success text does not say whether an account matched; a server message replaces
     * it when present.
     */
    suspend fun recoverAccount(activity: Activity, kind: String, identifier: String): Pair<Boolean, String?> {
        val token = when (val challenge = challenger.launchChallenge(activity, "recover")) {
            is Token -> challenge.value
            NoResult -> return false to "The security check was cancelled."
        }
        // Only kind "username" picks forgot-username with the field "email"; every other kind
        // picks forgot-password with the field "identifier".
        val url = if (kind == "username") "api/auth/forgot-username" else "api/auth/forgot-password"
        val field = if (kind == "username") "email" else "identifier"
        val body = JsonObject(mapOf(field to JsonPrimitive(identifier.trim()), "turnstile" to JsonPrimitive(token)))
        return ApiCalls.safeApiCall {
            appSession.api.post<JsonElement>(url, body)
        }.toMessageResult("If an account matches, we sent an email with the next steps.")
    }

    /**
     * Google sign-in through the native account picker. When [forceAccountPicker]
     * is set the login security check runs first and its token is sent along.
     */
    suspend fun signInWithGoogle(activity: Activity, forceAccountPicker: Boolean): SignInResult {
        // Returns Unavailable before any challenge or network call whenever the passkey client
        // does not report AVAILABLE.
        if (passkeyClient.availability != PasskeyAvailability.AVAILABLE) return Unavailable()
        // Stays null unless forceAccountPicker is set; the start request then carries the token
        // field as a JSON null.
        var turnstile: String? = null
        if (forceAccountPicker) {
            turnstile = when (val challenge = challenger.launchChallenge(activity, "login")) {
                is Token -> challenge.value
                NoResult -> return CancelledAuth
            }
        }
        // The start call supplies the nonce and state used by the two later steps, and any error
        // here ends the flow before the picker opens.
        val start = when (val result = ApiCalls.safeApiCall {
            appSession.api.post<GoogleNativeStart>("api/auth/google/native/start", buildJsonObject { put("turnstile", turnstile) })
        }) {
            is ApiSuccess -> result.data
            is HttpError -> return AuthFailure(result.message, result.code)
            is ApiException -> return AuthFailure(ApiCalls.userMessage(result), null)
        }
        // The server-issued nonce ties the Google credential to this start call. The matching
        // state is returned in the finish call.
        return when (val google = passkeyClient.runGoogleAuth(activity, start.nonce)) {
            is GoogleResult.Success -> when (val finish = ApiCalls.safeApiCall {
                // On an HttpError the code is looked up in googleErrorMessage first, so known
                // codes such as "taken" get readable text and unknown ones keep the server's
                // message.
                appSession.api.post<GoogleNativeFinish>(
                    "api/auth/google/native/finish",
                    buildJsonObject {
                        put("state", start.state)
                        put("idToken", google.value)
                    },
                )
            }) {
                is ApiSuccess -> {
                    csrf.value = finish.data.csrf
                    finishLogin()
                }
                is HttpError -> AuthFailure(googleErrorMessage(finish.code) ?: finish.message, finish.code)
                is ApiException -> AuthFailure(ApiCalls.userMessage(finish), null)
            }
            // Cancelling the Google picker ends the flow as CancelledAuth, not as a failure.
            GoogleResult.Cancelled -> CancelledAuth
            is GoogleResult.Failure -> AuthFailure(google.message, null)
        }
    }

    /**
     * Creates an account after the signup security check. The request is copied with the fresh
     * token, so the caller's object keeps its own value. Success only means the verification email
     * was sent, since this path never calls finishLogin.
     */
    suspend fun signUp(activity: Activity, request: SignupRequest): Pair<Boolean, String?> {
        val token = when (val challenge = challenger.launchChallenge(activity, "signup")) {
            is Token -> challenge.value
            NoResult -> return false to "The security check was cancelled."
        }
        return when (val result = ApiCalls.safeApiCall { appSession.api.post<OkMessage>("api/auth/signup", request.copy(turnstile = token)) }) {
            is ApiSuccess -> true to (result.data.message ?: "Check your inbox – we sent a link to verify your email.")
            is HttpError -> false to result.message
            is ApiException -> false to ApiCalls.userMessage(result)
        }
    }

    /** Queries the server state, stores its CSRF token and classifies the session. */
    suspend fun fetchAuthStatus(): ApiResult<AuthState> = when (val result = ApiCalls.safeApiCall { appSession.api.get<AuthStatus>("api/auth/me") }) {
        is ApiSuccess -> {
            val status = result.data
            // The token comes from the signed-in status first, then from the pending second-factor
            // info, then from the pending Google info; if none has one, the stored token becomes
            // null.
            csrf.value = status.csrf ?: status.pending2faInfo?.csrf ?: status.pending?.csrf
            // The order of checks decides the state: signedIn wins over pending2fa, which wins
            // over pendingGoogle, so a status with several flags set reports the first match.
            ApiSuccess(when {
                // A missing display name falls back to the username, and a missing username to an
                // empty string.
                status.signedIn -> SignedIn(status.username.orEmpty(), status.displayName ?: status.username.orEmpty(), status.mustChangePassword)
                // Without second-factor details, TOTP is assumed available and recovery codes are
                // not.
                status.pending2fa -> TwoFactorRequired(totp = status.pending2faInfo?.totp ?: true, recovery = status.pending2faInfo?.recovery ?: false)
                status.pendingGoogle -> NeedsGoogleVerification(status.pending?.hints.orEmpty())
                else -> SignedOut
            })
        }
        is HttpError -> result
        is ApiException -> result
    }

    suspend fun verifyMfa(input: String, recovery: Boolean): SignInResult {
        // Recovery input is only trimmed and sent as recovery; otherwise only digits are kept and
        // sent as code, so "123 456" or "123-456" becomes "123456".
        val body = if (recovery) {
            MfaVerifyRequest(recovery = input.trim())
        } else {
            MfaVerifyRequest(code = input.filter { it.isDigit() })
        }
        // Success stores the response's CSRF token and ends with finishLogin, just like password
        // login.
        return when (val result = ApiCalls.safeApiCall { appSession.api.post<LoginResponse>("api/auth/2fa/verify", body) }) {
            is ApiSuccess -> {
                csrf.value = result.data.csrf
                finishLogin()
            }
            is HttpError -> AuthFailure(result.message, result.code)
            is ApiException -> AuthFailure(ApiCalls.userMessage(result), null)
        }
    }

    /**
     * Second sign-in step with a passkey or security key: the options come from
     * `api/auth/mfa/webauthn/options`, the device's answer goes to `…/verify` under "response".
     */
    suspend fun verifyMfaWithPasskey(activity: Activity): SignInResult {
        // Follows the same steps as loginWithPasskey: fetch options, prompt for the credential,
        // parse the answer, then verify. A response without an "options" object is reported as no
        // registered key.
        val options = when (val result = ApiCalls.safeApiCall { PasskeyApiCalls(1, this).run() as Response<JsonElement> }) {
            is ApiSuccess -> (result.data as? JsonObject)?.get("options") as? JsonObject
            is HttpError -> return AuthFailure(result.message, result.code)
            is ApiException -> return AuthFailure(ApiCalls.userMessage(result), null)
        } ?: return AuthFailure("No security key is registered for this account.", null)
        return when (val credential = PasskeyCredentialManager.getPasskey(activity, options.toString())) {
            is SuccessResult -> {
                val answer = runCatching { ApiCalls.json.parseToJsonElement(credential.value) }.getOrNull()
                    ?: return AuthFailure("The passkey answer could not be read.", null)
                // The verify response is decoded as LoginResponse, so its CSRF token is read the
                // same way as after password login.
                when (val result = ApiCalls.safeApiCall { (ApiSuspendLambda(this, answer, 1)() as Response<JsonElement>).decoded<LoginResponse>() }) {
                    is ApiSuccess -> {
                        csrf.value = result.data.csrf
                        finishLogin()
                    }
                    is HttpError -> AuthFailure(result.message, result.code)
                    is ApiException -> AuthFailure(ApiCalls.userMessage(result), null)
                }
            }
            CancelledResult -> CancelledAuth
            is FailureResult -> AuthFailure(credential.message, null)
        }
    }

    /**
     * googleErrorMessage uses no instance state, so codes can be mapped without an AuthFlow.
     */
    companion object {
        /** Readable text for the error codes of the Google finish call; null for any other code. */
        fun googleErrorMessage(code: String?): String? = when (code) {
            "link_required" -> "A Lumaro account already uses this Google email. Sign in with your username and password first – then continue with Google to connect it. Accounts are never merged automatically."
            "taken" -> "This Google account is already connected to a different Lumaro account. Choose another Google account."
            "wrong_account" -> "This Google account is not linked to your Lumaro account. Choose one of your linked Google accounts."
            "signup_limit" -> "Too many new accounts from this network today. Please try again tomorrow or sign in to your existing account."
            "suspended" -> "This account is suspended. Please contact the owner on WhatsApp."
            "expired" -> "The Google sign-in took too long. Please try again."
            else -> null
        }
    }
}
