/*
 * Runs Credential Manager passkey creation and sign-in from server options JSON and maps each
 * outcome to an AuthResult. Success carries the response JSON, a user cancel becomes
 * CancelledResult, and other errors become FailureResult with a user-facing message. It also holds
 * the single pending browser challenge that AuthChallenger sets and clears under this object's
 * lock.
 */
package app.auth

import android.app.Activity
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import kotlinx.coroutines.CompletableDeferred
import passkeys.CredentialManagerHelper

internal object PasskeyCredentialManager {

  /** The state of the open browser challenge and the deferred that receives its token. */
  var pendingChallenge: Pair<String, CompletableDeferred<String>>? = null

  /**
   * This locks the object itself, the monitor AuthChallenger also synchronizes on. Cancelling the
   * deferred ends any await still waiting on it.
   */
  @Synchronized
  fun clearPendingChallenge() {
    pendingChallenge?.second?.cancel()
    pendingChallenge = null
  }

  suspend fun createPasskey(activity: Activity, optionsJson: String): AuthResult {
    return try {
      val helper = CredentialManagerHelper(activity)
      val request = CreatePublicKeyCredentialRequest(optionsJson)
      // Any response other than a public-key creation response counts as failure.
      when (val response = helper.createCredential(activity, request)) {
        is CreatePublicKeyCredentialResponse -> SuccessResult(response.registrationResponseJson)
        else -> FailureResult("The passkey was not created.")
      }
    } catch (_: CreateCredentialCancellationException) {
      // The cancellation subclass must be caught before CreateCredentialException, or a user
      // cancel would show the failure message.
      CancelledResult
    } catch (_: CreateCredentialException) {
      FailureResult("This phone could not create a passkey (a screen lock and Google Password Manager are needed).")
    }
  }

  suspend fun getPasskey(activity: Activity, optionsJson: String): AuthResult {
    return try {
      val request = GetCredentialRequest(listOf(GetPublicKeyCredentialOption(optionsJson)))
      val credential = CredentialManagerHelper.getCredential(activity, request).credential
      if (credential is PublicKeyCredential) {
        SuccessResult(credential.authenticationResponseJson)
      } else {
        FailureResult("No passkey was returned.")
      }
    } catch (_: GetCredentialCancellationException) {
      // The two specific exceptions precede GetCredentialException, their superclass, so each
      // keeps its own result.
      CancelledResult
    } catch (_: NoCredentialException) {
      FailureResult("No passkey for Quillbay on this phone. Use your authenticator code, or add a passkey in Account first.")
    } catch (_: GetCredentialException) {
      FailureResult("The passkey could not be used on this phone right now.")
    }
  }
}
