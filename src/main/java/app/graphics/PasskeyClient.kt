package app.graphics

import android.app.Activity
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.auth.GoogleResult
import app.auth.PasskeyAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import passkeys.CredentialManagerHelper

/**
 * Native Google sign-in through Credential Manager: the Google ID option carries the nonce the
 * server issued, and the chosen account's ID token is the result. It needs the server's OAuth
 * client id (the system property torveren.google.client); without one the app cannot offer it.
 */
class PasskeyClient(private val serverClientId: String? = System.getProperty("torveren.google.client")) {

    val availability: PasskeyAvailability
        get() = if (serverClientId.isNullOrEmpty()) PasskeyAvailability.UNAVAILABLE else PasskeyAvailability.AVAILABLE

    suspend fun runGoogleAuth(activity: Activity, nonce: String): GoogleResult {
        return try {
            val option = GetGoogleIdOption.Builder()
                .setServerClientId(serverClientId.orEmpty())
                .setNonce(nonce)
                .build()
            val credential = CredentialManagerHelper.getCredential(activity, GetCredentialRequest(listOf(option))).credential
            // Any other credential type is a failure even though the call succeeded.
            if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                GoogleResult.Success(GoogleIdTokenCredential.createFrom(credential.data).idToken)
            } else {
                GoogleResult.Failure("No Google account was returned.")
            }
        } catch (_: GetCredentialCancellationException) {
            // The cancellation catch must stay above GetCredentialException, its supertype.
            GoogleResult.Cancelled
        } catch (_: GetCredentialException) {
            GoogleResult.Failure("Google sign-in could not be used on this phone right now.")
        }
    }
}
