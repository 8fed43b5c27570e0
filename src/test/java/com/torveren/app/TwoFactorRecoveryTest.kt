/*
 * Completes a two-step sign-in with a recovery code. The account has TOTP enabled and two recovery
 * codes, and the password step and the challenge link lead to the two-step screen. There the test
 * switches to the recovery option and enters one code padded with spaces and in lower case. It
 * passes when the auth status reports SignedIn and StandIn.api counts one code left.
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The two-step check with a recovery code: it completes the sign-in and is used up. */
@Config(qualifiers = "w411dp-h891dp")
class TwoFactorRecoveryTest : ScreenTest() {
    @Test
    fun aRecoveryCodeCompletesTheSignInOnce() {
        StandIn.api.addUser("remy", "remy@example.com", "correct-horse")
        StandIn.api.enableTotp("remy", "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        // Two codes are issued, so using one should leave exactly one.
        StandIn.api.addRecoveryCodes("remy", "ABCD-2345", "EFGH-6789")
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Sign in") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement("remy")
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        rule.onNode(hasText("Sign in")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        waitFor { shown("Use a recovery code") }
        rule.onNode(hasText("Use a recovery code")).performClick()
        // "Recovery code" marks the recovery step.
        waitFor { shown("Recovery code") }
        // hasSetTextAction alone is enough because onNode needs a single match, and this step has
        // one text field. The padded, lower-case entry must still match the issued "ABCD-2345" for
        // the sign-in to finish.
        rule.onNode(hasSetTextAction()).performTextReplacement(" abcd-2345 ")
        rule.onNode(hasText("Verify")).performClick()
        val container = (rule.activity.application as TorveRenApp).container
        // Polls fetchAuthStatus until it returns ApiSuccess with SignedIn data; any other result
        // keeps waiting.
        waitFor { runBlocking { (container.pageSyncer.fetchAuthStatus() as? ApiSuccess)?.data is SignedIn } }
        // 2 issued minus the 1 used leaves 1, so the code cannot be used again.
        assertEquals(1, StandIn.api.recoveryCodesLeft("remy"))
    }
}
