package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import app.auth.SignedIn
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in with two-step verification: the router opens the code step, which checks the code. */
class TwoFactorTest : ScreenTest() {
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    /** The RFC 6238 code (30 s steps, HMAC-SHA1, 6 digits) of a base32 secret, now. */
    private fun totp(): String {
        val bytes = ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (ch in secret) {
            buffer = (buffer shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(ch)
            bits += 5
            if (bits >= 8) { bytes.write((buffer shr (bits - 8)) and 0xff); bits -= 8 }
        }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(bytes.toByteArray(), "HmacSHA1")) }
        val h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
        val o = h.last().toInt() and 0x0f
        val bin = ByteBuffer.wrap(h, o, 4).int and 0x7fffffff
        return "%06d".format(bin % 1_000_000)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneCompletesTheSignIn() {
        StandIn.api.addUser("tess", "tess@example.com", "correct-horse")
        StandIn.api.enableTotp("tess", secret)
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Sign in") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement("tess")
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        rule.onNode(hasText("Sign in")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        waitFor { shown("6-digit code") }
        rule.onNode(hasSetTextAction()).performTextReplacement("000000".takeIf { it != totp() } ?: "111111")
        rule.onNode(hasText("Verify")).performClick()
        waitFor { shown("That code is not valid. Please try again.") }

        rule.onNode(hasSetTextAction()).performTextReplacement(totp())
        rule.onNode(hasText("Verify")).performClick()
        val container = (rule.activity.application as TorveRenApp).container
        waitFor { runBlocking { (container.pageSyncer.fetchAuthStatus() as? ApiSuccess)?.data is SignedIn } }
        assertTrue(container.headerStore.value != null)
    }
}
