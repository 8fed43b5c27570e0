package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.UiWidgets
import data.AppActions
import json.stringOrNull
import kotlinx.serialization.json.JsonObject

/* The pieces that RankingListContent.kt lays out and doesn't hold. */

/** The user's avatar in the ranking card: UserAvatarHeader at 40. */
@Composable
fun RankingAvatar(actions: AppActions, you: JsonObject, ranking: JsonObject) =
    UserAvatarHeader(actions.container, you, ranking, 1).invoke(androidx.compose.runtime.currentComposer, 0)

/** The search text. */
@Composable
fun SearchField(query: MutableState<String>) = UiWidgets.stateTextField("Search", query)

/** Which field the search looks in; "any" searches them all. */
@Composable
fun FilterSelector(filter: MutableState<String>) =
    UiWidgets.dropdownSelector(
        listOf("any" to "Any field", "name" to "Name", "username" to "Username", "tier" to "Tier"),
        filter.value,
    ) { filter.value = it }

/** The value that the chosen field must hold. */
@Composable
fun FilterValueField(filterValue: MutableState<String>) = UiWidgets.stateTextField("Value", filterValue)

/** The order of the results. */
@Composable
fun SortSelector(sort: MutableState<String>) =
    UiWidgets.dropdownSelector(
        listOf("position" to "Position", "followers" to "Followers", "name" to "Name"),
        sort.value,
    ) { sort.value = it }

/** A spinner while the results load. */
@Composable
fun LoadingRow(loading: MutableState<Boolean>) {
    if (loading.value) UiWidgets.loadingIndicator()
}

/** One result with its selection box, keyed by the result's id. */
@Composable
fun ResultRow(results: List<JsonObject>, selected: SnapshotStateMap<String, Boolean>, actions: AppActions, index: Int) {
    val row = results[index]
    val id = row.stringOrNull("id") ?: index.toString()
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = selected[id] == true, onCheckedChange = { selected[id] = it })
        Text(row.stringOrNull("name") ?: row.stringOrNull("username") ?: id)
    }
}

/** A note under the results, when there is one. */
@Composable
fun FooterNote(note: MutableState<String>) {
    if (note.value.isNotBlank()) UiWidgets.HintText(note.value)
}

/** The outcome of the last action, when there is one. */
@Composable
fun StatusLine(status: MutableState<String>) {
    if (status.value.isNotBlank()) Text(status.value)
}

/** Select all; [bulkAction] names the action the selection is for, shown beside it when set. */
@Composable
fun BulkActions(selectAll: MutableState<Boolean>, bulkAction: MutableState<String>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = selectAll.value, onCheckedChange = { selectAll.value = it })
        Text("Select all", Modifier.weight(1f))
        if (bulkAction.value.isNotBlank()) Text(bulkAction.value)
    }
}

/** Previous and next page; next only while there are more results. */
@Composable
fun PagingControls(page: MutableState<Int>, hasMore: MutableState<Boolean>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { page.value -= 1 }, enabled = page.value > 0) { Text("Previous") }
        OutlinedButton(onClick = { page.value += 1 }, enabled = hasMore.value) { Text("Next") }
    }
}
