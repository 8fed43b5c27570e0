package ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.ActionGate
import app.data.UiWidgets
import app.ui.invokeContent
import app.ui7.ColorTokens

/**
 * The attempts list's item when it has no rows (app.ui7.PageListContent3 builds kind 2): the
 * gate's load error when the load failed, else the publishing singletons' "No publishing attempts
 * yet" notice.
 */
@Suppress("UNUSED_PARAMETER")
fun EmptyAttemptsContent(gate: ActionGate, kind: Int): @Composable LazyItemScope.() -> Unit = {
    val error = gate.error.value
    if (error != null) UiWidgets.warningBanner(error) else invokeContent(ColorTokens.noPublishingAttemptsNotice, this, currentComposer, 0)
}
