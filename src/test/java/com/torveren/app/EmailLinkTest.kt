/*
 * Covers two cases of the password-reset link. The first case asks the API for a reset mail and
 * takes the token the server mailed. It routes a reset-password app link carrying that token into
 * the activity and saves a new password. It then checks through pageSyncer that the old password
 * fails and the new one signs in. The second case routes a link with an unknown token and expects
 * the invalid-link message.
 */
package com.torveren.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.auth.AuthFailure
import app.auth.AuthSuccess
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/** A mailed reset link: the app checks it, takes the new password and returns to sign-in. */
class EmailLinkTest : ScreenTest() {
    @Test
    fun aResetLinkSetsTheNewPassword() {
        StandIn.api.addUser("rex", "rex@example.com", "old-password")
        val container = (rule.activity.application as TorveRenApp).container
        runBlocking { container.apiCaller.requestWithParams("api/auth/forgot-password", "identifier" to "rex") }
        val token = StandIn.api.lastMailedLink("rex@example.com")
        // The wait for "Skip" puts the start screen up before the link is routed over it.
        waitFor { shown("Skip") }

        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/app#/reset-password?t=$token"))) }
        waitFor { shown("New password") }
        rule.onNode(hasSetTextAction() and hasText("New password")).performTextReplacement("new-password-1")
        rule.onNode(hasSetTextAction() and hasText("Confirm password")).performTextReplacement("new-password-1")
        rule.onNode(hasText("Save password")).performClick()
        waitFor { shown("Sign in") }

        runBlocking {
            // Both calls pass the same third argument, so only the password decides which one
            // succeeds.
            assertTrue(container.pageSyncer.loginAfterChallenge("rex", "old-password", "ok") is AuthFailure)
            assertTrue(container.pageSyncer.loginAfterChallenge("rex", "new-password-1", "ok") is AuthSuccess)
        }
    }

    /** A link that no longer holds says so, instead of waiting on it. */
    @Test
    fun anExpiredLinkSaysSo() {
        waitFor { shown("Skip") }
        rule.runOnUiThread { rule.activity.routeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/app#/reset-password?t=gone"))) }
        waitFor { shown("This link is invalid or has expired.") }
    }
}
