package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.auth.PasskeyCredentialManager
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Forgot password" opened from an app link: the security check, then the reset mail. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun standIn() {
            StandIn.api
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    private fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { check() }

    @Test
    fun anAppLinkOpensTheResetFormAndTheCheckedRequestSendsTheMail() {
        StandIn.api.addUser("olga", "olga@example.com", "correct-horse")
        waitFor { rule.onAllNodes(hasText("Skip")).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/app#/forgot-password"))) }
        waitFor { rule.onAllNodes(hasText("Reset your password")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNode(hasSetTextAction()).performTextInput("OLGA ")
        rule.onNode(hasText("Send link")).performClick()
        waitFor { PasskeyCredentialManager.pendingChallenge != null }
        val state = PasskeyCredentialManager.pendingChallenge!!.first
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("torveren://challenge?state=$state&token=ok"))) }

        waitFor { rule.onAllNodes(hasText("we have emailed a reset link", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, StandIn.api.mailTo("olga@example.com").size)
    }
}
