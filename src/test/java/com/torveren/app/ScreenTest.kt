package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.PasskeyCredentialManager
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule

/** A test that drives MainActivity's screens. */
@OptIn(ExperimentalTestApi::class)
abstract class ScreenTest : StandInTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    fun waitFor(check: () -> Boolean) = rule.waitUntil(10_000) { check() }

    fun shown(text: String, substring: Boolean = false) = rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Makes [username]'s account on the stand-in and signs in from the start, through the security
     * check, until the signed-in shell shows its dashboard.
     */
    fun signInFromStart(username: String) {
        StandIn.api.addUser(username, "$username@example.com", "correct-horse")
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
        waitFor { shown("Dashboard") }
    }

    /** Opens the signed-in shell's side menu and taps its item [label] (the menu's items come last). */
    fun openFromMenu(label: String) {
        rule.onNode(hasContentDescription("Menu")).performClick()
        waitFor { shown(label) }
        rule.onAllNodes(hasText(label)).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }
}
