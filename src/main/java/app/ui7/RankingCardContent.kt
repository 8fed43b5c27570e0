/*
 * Renders one creator as an item card, with a title built from the creator object, a subtitle of
 * counts taken from the separate stats object, and the creator's actions in the footer.
 */
package app.ui7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import data.AppActions
import json.arrayOrEmpty
import json.longOrNull
import json.stringOrNull
import kotlinx.serialization.json.JsonObject
import ui.ItemCard
import ui.ScreenHost
import ui.UiState
import ui.formatCount

@Composable
fun ColumnScope.CreatorCard(
    creator: JsonObject,
    stats: JsonObject,
    state: UiState,
    actions: AppActions,
    host: ScreenHost
) {
    // A missing emoji or name becomes empty and trim drops the joining space, so a creator with
    // only a name shows just the name.
    val title = "${creator.stringOrNull("emoji") ?: ""} ${creator.stringOrNull("name") ?: ""}".trim()
    // The per-day figure is the size of the times array, and the paused reason is appended with
    // its separator only when present.
    val sub =
        "${formatCount(stats.longOrNull("pages"))} Pages · ${formatCount(stats.longOrNull("videos"))} videos · ${creator.arrayOrEmpty("times").size}/day · scheduled ${formatCount(stats.longOrNull("scheduled"))} · failed ${formatCount(stats.longOrNull("failed"))}${creator.stringOrNull("pausedReason")?.let { " · $it" } ?: ""}"
    ItemCard(title, sub, footer = { CreatorActions(actions, creator, host, state) })
}
