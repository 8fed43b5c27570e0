package com.torveren.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.nav.SecurityAccountScreen
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Account & Security's two-step verification: set up the authenticator app with its key, then turn it off. */
@Config(qualifiers = "w411dp-h2400dp")
class AccountTwoFactorTest : SectionScreenTest() {
    /** The RFC 6238 code (30 s steps, HMAC-SHA1, 6 digits) of a base32 secret, now. */
    private fun totp(secret: String): String {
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

    private val isKey = SemanticsMatcher("shows a base32 key") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.matches(Regex("[A-Z2-7]{32}")) } == true
    }

    @Test
    fun setsUpTheAuthenticatorThenTurnsItOff() {
        signIn("tina")
        show { SecurityAccountScreen(it) {} }
        waitFor { shown("Set up authenticator app") }
        rule.onNode(hasText("Set up authenticator app")).performClick()
        waitFor { rule.onAllNodes(isKey).fetchSemanticsNodes().isNotEmpty() }
        val key = rule.onNode(isKey).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        rule.onNode(hasSetTextAction() and hasText("Code from the app")).performTextInput(totp(key))
        rule.onNode(hasText("Turn on")).performClick()
        waitFor { shown("Authenticator turned on") && shown("I saved them") }
        assertEquals(10, StandIn.api.recoveryCodesLeft("tina"))
        rule.onNode(hasText("I saved them")).performClick()
        waitFor { shown("Turn off") }
        rule.onNode(hasText("Turn off")).performClick()
        waitFor { shown("Authenticator turned off") && shown("Set up authenticator app") }
        assertEquals(0, StandIn.api.recoveryCodesLeft("tina"))
    }
}
