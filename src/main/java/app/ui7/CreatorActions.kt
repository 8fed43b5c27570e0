package app.ui7

import androidx.compose.runtime.Composable
import data.AppActions
import json.booleanOrFalse
import json.getBoolean
import kotlinx.serialization.json.JsonObject
import ui.ScreenHost
import ui.SwitchRow
import ui.UiState

/**
 * The footer of the niche group card (RankingCardContent.kt's CreatorCard): the group's
 * auto-upload switch, saved through [actions]; once saved it shows the reply's state.
 */
@Composable
fun CreatorActions(actions: AppActions, creator: JsonObject, host: ScreenHost, state: UiState) {
    val on = state.data?.let { getBoolean(it, "on") } ?: creator.booleanOrFalse("on")
    SwitchRow("Auto-upload", on) { actions.toggleGroup(state, host, creator, it) }
}
