/*
 * Renders the `Post` section card. `ItemContent` wraps `SectionCardContent`, which places
 * `FlowRowContent`'s three buttons in a flow row. The two outlined buttons share `uiState`'s
 * enabled flag, and the text button forwards to the supplied `onClick` callback.
 */
package app.ui7

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import callbacks.CallbackAction
import json.JsonObject
import app.screen.AppContainer
import app.data.ActionGate
import ui.SectionCard
import app.data.SnackController

/**
 * The "Post" section card with a row of the post's action buttons.
 */
class PageSectionContent(
    private val uiState: SnackController, private val host: AppContainer, private val title: String,
    private val controller: ActionGate, private val onClick: (JsonObject) -> Unit,
    ) {
    @Composable
    fun FlowRowContent() {
            // Rebuilt only when one of these four values changes, so recomposition keeps the same
            // handler.
            val gatedAction = remember(uiState, host, title, controller) {
                GatedPostAction(uiState, host, title, controller, 4)
            }
            // The enabled check is inverted: these buttons are clickable only while
            // `uiState.getEnabled()` returns false.
            OutlinedButton(onClick = gatedAction,
                enabled = !uiState.getEnabled(),
                content = SectionButtonLabels.gatedActionLabel)
            // Unlike the gated action, this one is not keyed on `controller`.
            val postAction = remember(uiState, host, title) { PostAction(uiState, host, title, 3) }
            OutlinedButton(onClick = postAction,
                enabled = !uiState.getEnabled(),
                content = SectionButtonLabels.actionLabel)
            // Keyed on `onClick`, so a new callback passed in replaces the handler. This button
            // has no enabled check.
            val callback = remember(onClick) { CallbackAction(21, onClick) }
            TextButton(onClick = callback, content = SectionButtonLabels.callbackLabel)
    }

    @Composable
    fun SectionCardContent() {
        FlowRow2 {
            FlowRowContent()
        }
    }

    @Composable
    fun ItemContent() {
        SectionCard("Post",
            "Publishing history of this post.") {
                SectionCardContent()
            }
    }
}
