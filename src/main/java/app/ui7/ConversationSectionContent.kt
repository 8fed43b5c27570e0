/*
 * Renders one conversation JSON object as column content: a section card with the subject and the
 * relative time since the last message, then, when showMessages is set, each message and a Reply
 * button. Reply opens a one-field dialog; on confirm, the typed text goes to sender along with
 * replyHandler, replyDraft and a bundle builder for the conversation id and body.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import app.data.ActionGate
import app.data.UiWidgets.SectionCard as InsightsContent
import app.data.SnackController
import app.data.coloredText
import app.data.formatDate
import app.data.formatRelativeTime
import app.data.selectableListDialog
import app.json.getArray
import app.json.getLong
import app.json.getString
import app.model.JsonObject
import app.screen.AppContainer

/**
 * Implements the composable ColumnScope function type, so an instance can be passed where column
 * content is expected; the scope argument is not used.
 */
internal class ConversationSectionContent(
    private val conversation: JsonObject,
    private val showMessages: Boolean,
    private val replyDraft: SnackController,
    private val replyHandler: AppContainer,
    private val sender: ActionGate,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // A missing subject gives an empty title.
        InsightsContent(
            title = getString(conversation, "subject") ?: "",
            subtitle = "updated " + formatRelativeTime(getLong(conversation, "lastMessageAt")),
            content = {
                ConversationSummary(conversation)
            },
        )
        // The message thread and the reply action only show when expanded
        if (showMessages) {
            getArray(conversation, "messages").forEach { raw ->
                val msg = raw as JsonObject
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val me = getString(msg, "author") ?: ""
                    Text(
                        text = if (me == "user") "You" else "Brightlane support",
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(getString(msg, "body") ?: "")
                    coloredText(formatDate(getLong(msg, "at")))
                }
            }
            // Remembered inside the expanded branch, so it survives recomposition but is dropped,
            // and the dialog closes, when showMessages turns false.
            var replyOpen by remember { mutableStateOf(false) }
            Button(onClick = { replyOpen = true }) {
                Text("Reply")
            }
            if (replyOpen) {
                selectableListDialog(
                    title = "Reply",
                    keys = listOf(Triple("Message", "", true)),
                    confirmLabel = "Send",
                    onClose = { replyOpen = false },
                    onConfirm = remember(replyDraft, replyHandler, conversation, sender) {
                        { values: List<String> ->
                            sender(
                                replyHandler,
                                replyDraft,
                                { bundleOf("conversationId" to (getString(conversation, "_id") ?: ""), "body" to (values.firstOrNull() ?: "")) },
                            )
                        }
                    },
                )
            }
        }
    }
}
