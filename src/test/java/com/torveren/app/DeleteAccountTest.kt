package com.torveren.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.json.objList
import app.json.string
import app.ui7.ActionButton
import kotlinx.coroutines.runBlocking
import me.ApiSuccess
import org.junit.Assert.assertEquals
import org.junit.Test

/** Delete account: the request goes to support as a ticket; without a contact the server refuses it. */
class DeleteAccountTest : SectionScreenTest() {
    private fun tickets() = runBlocking {
        (container.apiCaller.requestWithParams("api/support/tickets") as ApiSuccess).data.objList("tickets")
    }

    @Test
    fun sendsTheDeletionRequestAsATicket() {
        signIn("dora")
        var went: String? = null
        show { ActionButton(it) { route -> went = route } }
        waitFor { shown("Send") }
        rule.onNode(hasText("Send") and isNotEnabled()).assertExists()
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("I no longer use it.")
        fields[1].performTextInput("+15550100")
        rule.onNode(hasText("Send") and isEnabled()).performClick()
        waitFor { went != null }
        assertEquals("home", went)
        val ticket = tickets().single()
        assertEquals("Account deletion request", ticket.string("subject"))
        assertEquals("+15550100", ticket.string("contact"))
    }

    @Test
    fun withoutAContactTheRequestIsRefusedAndCanBeSentAgain() {
        signIn("ezra")
        var went: String? = null
        show { ActionButton(it) { route -> went = route } }
        waitFor { shown("Send") }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Please remove my data.")
        rule.onNode(hasText("Send")).performClick()
        waitFor { shown("Enter how we can reach you.") }
        rule.onNode(hasText("Send") and isEnabled()).assertExists()
        assertEquals(null, went)
        assertEquals(0, tickets().size)
    }
}
