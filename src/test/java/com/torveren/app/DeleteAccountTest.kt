/*
 * Drives the delete-account form from the More tab, filling the optional reason and the WhatsApp
 * number. The confirmation tick gates the send: the button is checked disabled before the tick and
 * enabled after it. The support tickets API must then hold exactly one ticket, whose subject and
 * contact match what was sent.
 */
package com.torveren.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.json.objList
import app.json.string
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Delete account, from the start through More: the request waits for the confirmation, then goes
 * to support as a ticket with the reason and the WhatsApp number.
 */
@Config(qualifiers = "w411dp-h2400dp")
class DeleteAccountTest : ScreenTest() {
    /**
     * Reads the account's tickets straight from the API through the app container's caller,
     * blocking the test thread until the reply comes; the cast to ApiSuccess throws if the call
     * fails.
     */
    private fun tickets() = runBlocking {
        val container = (rule.activity.application as TorveRenApp).container
        (container.apiCaller.requestWithParams("api/support/tickets") as ApiSuccess).data.objList("tickets")
    }

    @Test
    fun sendsTheDeletionRequestOnceConfirmed() {
        signInFromStart("dora")
        rule.onAllNodes(hasText("More") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Delete account") }
        rule.onAllNodes(hasText("Delete account") and hasClickAction()).onFirst().performClick()
        waitFor { shown("Reason (optional)") }
        rule.onNode(hasSetTextAction() and hasText("Reason (optional)")).performTextInput("I no longer use it.")
        rule.onNode(hasSetTextAction() and hasText("WhatsApp number (with country code)")).performTextInput("+15550100")
        val send = hasText("Request deletion") and hasClickAction()
        // Not confirmed yet: the button stays off.
        rule.onNode(send and isNotEnabled()).assertExists()
        rule.onNode(hasText("I understand my account and data will be deleted permanently.")).performClick()
        rule.onNode(send and isEnabled()).performClick()
        waitFor { shown("Your deletion request was sent", substring = true) }
        // single() fails on zero tickets or on more than one, so a request sent twice would fail
        // the test too.
        val ticket = tickets().single()
        assertEquals("Account deletion request", ticket.string("subject"))
        assertEquals("+15550100", ticket.string("contact"))
    }
}
