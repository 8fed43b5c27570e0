/*
 * Opens a challenge web page in a Custom Tab and suspends until a code arrives for a fresh random
 * state, or until five minutes pass. bind connects once to the custom-tabs service so that
 * ChallengeTabsConnection can store a warmed session in session. launchChallenge uses that session
 * if set, and otherwise builds the tab with a null session. The state and its deferred are
 * registered in PasskeyCredentialManager, and whatever completes that deferred decides the result.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import tabs.AuthPackageResolver
import java.security.SecureRandom

class AuthChallenger {

  @Volatile
  var session: CustomTabsSession? = null

  @Volatile
  var bound: Boolean = false

  suspend fun launchChallenge(activity: Activity, action: String): AuthToken {
    // 18 random bytes encode to exactly 24 URL-safe characters, so no padding is dropped.
    val stateBytes = ByteArray(18)
    SecureRandom().nextBytes(stateBytes)
    val state = Base64.encodeToString(stateBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    val pending =
      synchronized(PasskeyCredentialManager) {
        PasskeyCredentialManager.clearPendingChallenge()
        val deferred = CompletableDeferred<String>()
        PasskeyCredentialManager.pendingChallenge = state to deferred
        deferred
      }
    val uri =
      Uri.parse("https://quillbay.example/")
        .buildUpon()
        .appendEncodedPath("app/challenge")
        .appendQueryParameter("action", action)
        .appendQueryParameter("state", state)
        .build()
    val intent =
      CustomTabsIntent.Builder(session).apply {
          setShowTitle(true)
        }
        .build()
    intent.intent.data = uri
    activity.startActivity(intent.intent, intent.startAnimationBundle)
    val code =
      withTimeoutOrNull(
        timeMillis = 300_000L, // 5 minutes.
      ) { pending.await() }
    if (code == null) PasskeyCredentialManager.clearPendingChallenge()
    // A timeout yields NoResult.
    return if (code != null) Token(value = code) else NoResult
  }

  fun bind(context: Context) {
    // Stays true until onServiceDisconnected resets it, which allows a later call to bind again.
    if (bound) return
    val applicationContext = context.applicationContext
    val packageName =
      runCatching { AuthPackageResolver.findPackage(applicationContext) }
        .getOrNull()
    if (packageName == null) return
    val result =
      runCatching {
          val connection = ChallengeTabsConnection(this)
          CustomTabsClient.bindCustomTabsService(applicationContext, packageName, connection)
        }
        .getOrDefault(false)
    // Stays false when no package is found or the bind throws, so session also stays null.
    bound = result
  }
}
