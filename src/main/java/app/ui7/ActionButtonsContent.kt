/*
 * Renders one of two action sections as a lazy list item. Both sections get the same repository,
 * page id and account, plus two callbacks: one sets the shared boolean state to true, the other
 * asks the ActionGate to update its enabled state.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.screen.AppContainer
import sections.showPublishingConnection
import sections.showQueueSafety
import app.data.ActionGate

/**
 * Action sections of a page, shown as list items.
 */
class ActionButtonsContent(
    private val repository: AppContainer,
    private val pageId: String,
    private val account: rg.w_2,
    private val actions: ActionGate,
    private val state: MutableState<Boolean>,
) {
    /** Kind 0 shows the publishing connection, any other kind the queue safety section. */
    @Composable
    fun LazyItemScope.SectionContent(kind: Int) {
        when (kind) {
            0 -> {
                val onOpen = remember { { state.value = true } }
                // Keyed on actions, so a different ActionGate instance gets a fresh callback. The
                // open callback needs no key because state is fixed for this object.
                val onChanged = remember(actions) { { actions.updateEnabled() } }
                showPublishingConnection(repository, pageId, account, onOpen, onChanged)
            }
            else -> {
                val onOpen = remember { { state.value = true } }
                val onChanged = remember(actions) { { actions.updateEnabled() } }
                showQueueSafety(repository, pageId, account, onOpen, onChanged)
            }
        }
    }
}
