/*
 * Builds the ranking and search screens from JSON objects. rankingYouCard adds a lazy-list item
 * for the "You" entry, YouBody lays out follower stats and per-metric rows inside a column, and
 * searchListContent emits the search form, results and paging as list items. Values are read
 * through tolerant JSON helpers with empty-string or dash fallbacks. Edits go into caller-owned
 * MutableState holders, and server changes go through AppActions with the shared UiState.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.dp
import data.AppActions
import json.booleanOrFalse
import json.doubleOrNull
import json.longOrNull
import json.longOrZero
import json.objectOrNull
import json.stringOrNull
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import ui.DetailRow
import ui.HintText
import ui.ItemCard
import ui.ScreenHost
import ui.SectionCard
import ui.StatsRow
import ui.SwitchRow
import ui.UiState
import ui.formatCount
import ui.formatDate

fun LazyListScope.rankingYouCard(
    ranking: JsonObject,
    you: JsonObject,
    state: UiState,
    actions: AppActions,
    host: ScreenHost
) {
    item {
        val year = ranking.objectOrNull("season").longOrZero("year")
        SectionCard(
            "You",
            "Season $year · ${formatCount(ranking.longOrNull("total"))} creators ranked · updated ${formatDate(ranking.longOrNull("computedAt"))}"
        ) {
            val username = you.stringOrNull("username") ?: ""
            // The name falls back to the username, and with both missing the title is empty and
            // the subtitle is just "@".
            val title = you.stringOrNull("name") ?: username
            ItemCard(
                title,
                "@" + (you.stringOrNull("username") ?: ""),
                trailing = { RankingAvatar(actions, you, ranking) })
            // A position of 12 shows "#12", and a missing one shows a dash.
            val position = you.longOrNull("position")?.let { "#$it" } ?: "–"
            StatsRow(
                "Position" to position,
                "Followers" to formatCount(you.longOrNull("followers")),
                "Tier" to (you.stringOrNull("tier") ?: "").replaceFirstChar { it.uppercase() })
            // The hint appears only when a next object exists, and its target falls back to the id
            // when there is no name.
            you.objectOrNull("next")?.let { next ->
                val need = formatCount(next.longOrNull("need"))
                val id = next.stringOrNull("id") ?: ""
                HintText(need + " more followers to " + (next.stringOrNull("name") ?: id))
            }
            // The switch shows the value from you, and a toggle goes to setShowPic rather than to
            // local state.
            SwitchRow(
                "Show my profile picture in Ranking",
                you.booleanOrFalse("showPic"),
                onCheckedChange = { actions.setShowPic(state, host, it) })
        }
    }
}

/**
 * Shows the current follower count and gain, then one detail row per summary metric, then a
 * Refresh button that reloads the ranking.
 */
@Composable
fun ColumnScope.YouBody(
    stats: JsonObject,
    summary: JsonObject,
    state: UiState,
    actions: AppActions,
    host: ScreenHost
) {
    val fc = formatCount(stats.longOrNull("current"))
    // Gains of zero or more get an explicit "+" before the formatted count, and a missing gain
    // shows a dash.
    val gs = stats.longOrNull("gained")?.let { (if (it >= 0L) "+" else "") + formatCount(it) } ?: "–"
    StatsRow("Followers" to fc, "Gained" to gs)
    // Followers are already shown above, so they are left out of the metric rows.
    val met = summary.objectOrNull("metrics")?.entries?.filter { it.key != "followers" }
    met?.forEach { (key, e) ->
        val m = e as? JsonObject ?: return@forEach
        val lab = metricLabels[key]
            ?: key.replace('_', ' ').replaceFirstChar { it.uppercase() }
        val status = m.stringOrNull("status") ?: ""
        // An "unavailable" status replaces the numbers. Otherwise the change is rounded to a whole
        // percent in US format, so 12.4 appends "  (+12%)", -3.6 appends "  (-4%)", and a missing
        // change appends nothing.
        val v = if (status == "unavailable") "not available"
        else formatCount(m.longOrNull("total")) + (m.doubleOrNull("change")
            ?.let { "  (${if (it >= 0.0) "+" else ""}${String.format(Locale.US, "%.0f", it)}%)" } ?: "")
        DetailRow(lab, v)
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Disabled while a request is sending, so a refresh cannot overlap another call.
        OutlinedButton(
            onClick = { actions.loadRanking(state, host) },
            enabled = !state.sending
        ) { Text("Refresh") }
    }
}

/**
 * Emits the search screen as separate list items in a fixed order, with all input state held by
 * the caller and passed in.
 */
fun LazyListScope.searchListContent(
    query: MutableState<String>,
    filter: MutableState<String>,
    filterValue: MutableState<String>,
    sort: MutableState<String>,
    loading: MutableState<Boolean>,
    note: MutableState<String>,
    status: MutableState<String>,
    selectAll: MutableState<Boolean>,
    bulkAction: MutableState<String>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>,
    actions: AppActions,
    results: List<JsonObject>,
    selected: SnapshotStateMap<String, Boolean>
) {
    item { SearchField(query) }
    item { FilterSelector(filter) }
    // A filter value is only asked for when a specific filter is chosen.
    if (filter.value != "any") {
        item { FilterValueField(filterValue) }
    }
    item { SortSelector(sort) }
    item { LoadingRow(loading) }
    // While loading, result rows are left out entirely rather than shown stale, and the loading
    // row above is still emitted.
    if (!loading.value) {
        // Rows are keyed only by position, and each ResultRow receives the whole list, the
        // selection map and its index.
        items(results.size) { index -> ResultRow(results, selected, actions, index) }
    }
    item { FooterNote(note) }
    item { StatusLine(status) }
    item { BulkActions(selectAll, bulkAction) }
    item { PagingControls(page, hasMore) }
}
