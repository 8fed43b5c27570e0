/*
 * Checks the daily cap on support requests. Five tickets are created straight through the
 * container's apiCaller, and then a sixth is filled in and sent through the Support form. The test
 * expects the server's refusal text on screen and still five tickets on the server. The five calls
 * finish under runBlocking before Support is opened, so the list holds them when it first loads.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.json.objList
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Support: after five requests today, a sixth from the form is refused with the server's message (tall, see SupportTest). */
@Config(qualifiers = "w411dp-h2400dp")
class SupportLimitTest : ScreenTest() {
    /**
     * A getter rather than a stored value, so each use reads the current rule.activity's
     * application.
     */
    private val container get() = (rule.activity.application as TorveRenApp).container

    /**
     * Lists the signed-in user's tickets straight from the API; any result other than ApiSuccess
     * fails the cast and so the test.
     */
    private fun tickets() = runBlocking {
        (container.apiCaller.requestWithParams("api/support/tickets") as ApiSuccess).data.objList("tickets")
    }

    @Test
    fun aSixthRequestInADayIsRefused() {
        signInFromStart("sam")
        runBlocking {
            // repeat passes 0 to 4, so the subjects run from "Question 0" to "Question 4".
            repeat(5) {
                container.apiCaller.requestWithParams("api/support/tickets", "subject" to "Question $it", "message" to "Hi", "method" to "telegram", "telegram" to "@sam")
            }
        }
        openFromMenu("Support")
        // "Question 4" is the last of the five created, so once it shows, the list has loaded
        // them.
        waitFor { shown("Question 4") }
        rule.onNode(hasText("New request")).performClick()
        waitFor { shown("Subject") }
        rule.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("One more")
        rule.onNode(hasSetTextAction() and hasText("Message")).performTextInput("Still stuck.")
        rule.onNode(hasSetTextAction() and hasText("WhatsApp number (with country code)")).performTextInput("+15550100")
        rule.onNode(hasText("Send") and hasClickAction()).performClick()
        waitFor { shown("You can open 5 requests a day. Please try again later.") }
        // Still 5 after the refusal, so the sixth request was not stored.
        assertEquals(5, tickets().size)
    }
}
