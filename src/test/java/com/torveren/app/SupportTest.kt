/*
 * Sends a new support request twice from the same form. The first try has only a subject and a
 * message, so it must show the contact prompt and store nothing. The second adds a WhatsApp
 * number; the form must then close, the subject must show in the list, and the server's only
 * ticket must carry that number as its contact. tickets() reads the server's list directly, apart
 * from what the screen shows.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Support, from the start through the menu: a new request without a contact is refused, with one it is sent and listed. */
@Config(qualifiers = "w411dp-h2400dp")
class SupportTest : ScreenTest() {
    /**
     * Asks the API for the ticket list under runBlocking; a result other than ApiSuccess fails the
     * cast.
     */
    private fun tickets() = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams("api/support/tickets") as ApiSuccess).data.objList("tickets")
    }

    @Test
    fun aNewRequestNeedsAContactThenIsListed() {
        signInFromStart("sue")
        openFromMenu("Support")
        waitFor { shown("Contact support") }
        rule.onNode(hasText("New request")).performClick()
        waitFor { shown("Subject") }
        rule.onNode(hasSetTextAction() and hasText("Subject")).performTextInput("Upload stuck")
        rule.onNode(hasSetTextAction() and hasText("Message")).performTextInput("My upload stays at 0%.")
        // Kept as a matcher, not a node, so each click below looks the button up again.
        val send = hasText("Send") and hasClickAction()
        rule.onNode(send).performClick()
        // Nothing was stored, so the server's list must still be empty.
        waitFor { shown("Enter how we can reach you.") }
        assertEquals(0, tickets().size)
        rule.onNode(hasSetTextAction() and hasText("WhatsApp number (with country code)")).performTextInput("+15550100")
        rule.onNode(send).performClick()
        // All three at once: the confirmation, the form gone (no "Subject" field) and the new
        // ticket's subject in the list.
        waitFor { shown("Request sent") && !shown("Subject") && shown("Upload stuck") }
        // single() throws unless exactly one ticket exists, so this also checks that the refused
        // try stored nothing.
        assertEquals("+15550100", tickets().single().string("contact"))
    }
}
