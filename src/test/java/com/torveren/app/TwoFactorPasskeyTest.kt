/*
 * Completes a two-step sign-in with a passkey. The test adds a key to PasskeyProviderStandIn for
 * "app.example" and the account's user id, and registers its id and public key for the account
 * with StandIn.api. The credential found on the phone is therefore the one the server can verify.
 * After the password and the challenge link, choosing the passkey option lets Credential Manager
 * sign the server's challenge. The test then polls the auth status until it reports SignedIn.
 */
package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import app.auth.SignedIn
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.credentials.PasskeyProviderStandIn

/** The two-step check with a passkey kept on the phone: Credential Manager signs the server's challenge. A tall screen shows the whole check. */
@Config(qualifiers = "w411dp-h891dp")
class TwoFactorPasskeyTest : ScreenTest() {
    @Test
    fun aPasskeyOnThePhoneCompletesTheSignIn() {
        StandIn.api.addUser("pia", "pia@example.com", "correct-horse")
        StandIn.api.enableTotp("pia", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        // The key is tied to the account's user id from StandIn.api, so provider and server agree
        // on the owner.
        val passkey = PasskeyProviderStandIn.add("app.example", StandIn.api.userId("pia"))
        StandIn.api.addPasskey("pia", passkey.id, passkey.publicKey)
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Sign in") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement("pia")
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        rule.onNode(hasText("Sign in")).performClick()
        // Set by the password step; its first element is the state echoed in the link below.
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        waitFor { shown("Use a passkey or security key") }
        rule.onNode(hasText("Use a passkey or security key")).performClick()
        val container = (rule.activity.application as TorveRenApp).container
        // Polls fetchAuthStatus until it returns ApiSuccess with SignedIn data; a failure or any
        // other status gives false, so the wait goes on until it times out.
        waitFor { runBlocking { (container.pageSyncer.fetchAuthStatus() as? ApiSuccess)?.data is SignedIn } }
    }
}
