package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import json.JsonObject
import app.data.ActionGate
import ui.EmptyAttemptsContent
import util.optList

/**
 * Item callbacks that reopen the action gate, and the list of attempts.
 */
class PageListContent3(
    private val controller: ActionGate,
    private val kind: Int = 0,
    ) : (Any?) -> Unit {
    /**
     * The clicked item (or a request's reply) is ignored; any call, of any kind, re-enables the gate.
     */
    override fun invoke(it: Any?) {
        controller.updateEnabled(true)
    }

    fun attemptsContent(scope: LazyListScope) {
        val attempts = (controller.pendingResult.value as JsonObject?)?.let { optList(it, "attempts") } ?: emptyList()
        // The loading header wins: while the gate is enabled, an empty list shows no placeholder.
        when {
            controller.getEnabled() -> scope.item(content = ActionRunnerHeader.loadingContent)
            attempts.isEmpty() -> scope.item(content = EmptyAttemptsContent(controller, 2))
        }
        // Always added; an empty list gives zero rows.
        scope.items(attempts.size) { i ->
            AttemptItem(attempts[i])
        }
    }
}
