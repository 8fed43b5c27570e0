/*
 * Receives the service connection that AuthChallenger.bind requests. It pre-loads the challenge
 * page and keeps AuthChallenger's session and bound fields in step with the service.
 */
package app.auth

import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/** Warms up the custom-tabs service and hands its session for the challenge page to [owner]. */
internal class ChallengeTabsConnection(private val owner: AuthChallenger) : CustomTabsServiceConnection() {

  override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
    // A throw here is swallowed before the assignment, leaving owner.session unchanged. A null
    // newSession stores null.
    runCatching {
      client.warmup(0L)
      val session = client.newSession(null)
      if (session != null) {
        val warmupUri =
          Uri.parse("https://quillbay.example/").buildUpon().appendEncodedPath("app/challenge").build()
        session.mayLaunchUrl(warmupUri, null, null)
      }
      owner.session = session
    }
  }

  override fun onServiceDisconnected(name: ComponentName) {
    // Clearing both fields lets bind reconnect.
    owner.session = null
    owner.bound = false
  }
}
