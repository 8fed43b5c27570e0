package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import app.nav.navGroups
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A test that drives MainActivity's screens. */
@OptIn(ExperimentalTestApi::class)
abstract class ScreenTest : StandInTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    fun waitFor(check: () -> Boolean) = rule.waitUntil(30_000) { check() }

    fun shown(text: String, substring: Boolean = false) = rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Makes [username]'s account on the stand-in ([account] sets it up further) and signs in from
     * the start, through the security check, until [landing] shows (the signed-in shell's dashboard).
     */
    fun signInFromStart(username: String, landing: String = "Dashboard", account: () -> Unit = {}) {
        StandIn.api.addUser(username, "$username@example.com", "correct-horse")
        account()
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Username or email") }
        rule.onNode(hasSetTextAction() and hasText("Username or email")).performTextReplacement(username)
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextReplacement("correct-horse")
        PasskeyCredentialManager.pendingChallenge = null
        rule.onNode(hasText("Sign in")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }
        waitFor { shown(landing) }
    }

    /** From the start, skips onboarding and taps "Continue with Google", through the security check. */
    fun continueWithGoogleFromStart() {
        waitFor { shown("Skip") }
        rule.onNode(hasText("Skip")).performClick()
        waitFor { shown("Continue with Google") }
        rule.onNode(hasText("Continue with Google")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }
    }

    /** Opens the signed-in shell's side menu and taps its item [label] (the menu's items come last). */
    fun openFromMenu(label: String) {
        rule.onNode(hasContentDescription("Menu")).performClick()
        waitFor { shown(label) }
        rule.onAllNodes(hasText(label)).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Opens the side menu, scrolls its list to the group (one item each) holding [label] (at
     * Robolectric's default screen size the lower groups sit below the fold) and taps it.
     */
    fun openFromDrawer(label: String) {
        rule.onNode(hasContentDescription("Menu")).performClick()
        val drawer = rule.onAllNodes(hasScrollToNodeAction()).onLast()
        // Closed, the drawer's list lies outside the screen; it is scrolled once it is open.
        waitFor { drawer.fetchSemanticsNode().boundsInRoot.width > 0f }
        drawer.performScrollToIndex(navGroups.indexOfFirst { group -> group.second.any { it.label == label } })
        waitFor { shown(label) }
        rule.onAllNodes(hasText(label)).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The RFC 6238 code (30 s steps, HMAC-SHA1, 6 digits) of a base32 secret, now. */
    fun totp(secret: String): String {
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
}
