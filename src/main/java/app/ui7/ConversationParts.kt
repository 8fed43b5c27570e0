package app.ui7

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.getLong
import app.screen.AppContainer
import json.getStringOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/* What ConversationSectionContent (a support request's card) calls besides the shared widgets. */

/** The request's status and, when support wrote since it was last read, how many messages are new. */
@Composable
fun ConversationSummary(conversation: JsonObject) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        val status = getStringOrNull(conversation, "status") ?: "open"
        UiWidgets.statusChip(status, status)
        val unread = conversation.getLong("unread")
        if (unread > 0) UiWidgets.statusChip("$unread new", "attention")
    }
}

/**
 * The reply as the card sends it: [request] gives the request's id ("conversationId") and the
 * message ("body"). ActionCallbacks.replySupport sends it (api/support/reply), [snack] reports it
 * and this gate loads the requests again.
 */
operator fun ActionGate.invoke(container: AppContainer, snack: SnackController, request: () -> Bundle) {
    val values = request()
    val ticket = JsonObject(mapOf("id" to JsonPrimitive(values.getString("conversationId").orEmpty())))
    ActionCallbacks(snack, container, ticket, this).replySupport(listOf(values.getString("body").orEmpty()))
}
