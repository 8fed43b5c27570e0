/*
 * Shows the result of a scheduling run. A summary line reports inserted posts, Pages and left-out
 * duplicates, and a second line gives the first and last local times with the timezone. Two
 * buttons follow. One forwards to `onAction` through a `CallbackAction`, and the other runs a
 * `DeferredAction` built from the repository and three pieces of screen state.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.data.DeferredAction
import app.data.SectionCard
import app.data.coloredText
import app.data.formatCount
import app.menu.longOrNull
import app.menu.longValue
import app.menu.stringOrNull
import app.screen.AppContainer
import app.ui6.CallbackAction

@Composable
internal fun ScheduledContent(
    stats: rg.w_2,
    onAction: (Any?) -> Unit,
    repository: AppContainer,
    listState: r1.q_2<*>,
    filterState: MutableState<Any?>,
    sortState: MutableState<Any?>,
) {
    SectionCard(
        title = "Scheduled ✓",
    ) {
        // "inserted" goes through `formatCount`, while "pages" and "duplicates" are printed as raw
        // longs. The duplicates segment is added only when that count is above zero. For example,
        // 3 Pages and 2 duplicates end with "on 3 Page(s) · 2 duplicates left out".
        Text(
            text = formatCount(stats.longOrNull("inserted")) + " post(s) created on " + stats.longValue("pages") +
                " Page(s)" + (if (stats.longValue("duplicates") > 0L) {
                    " · " + stats.longValue("duplicates") + " duplicates left out"
                } else {
                    ""
                }),
        )
        // A missing first or last time prints a dash. A missing timezone prints nothing, which
        // leaves the line ending in "()".
        val firstLocal = stats.stringOrNull("firstLocal") ?: "–"
        val lastLocal = stats.stringOrNull("lastLocal") ?: "–"
        val timezone = stats.stringOrNull("timezone") ?: ""
        coloredText("First $firstLocal · last $lastLocal ($timezone)")
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // This action is rebuilt only when `onAction` changes identity.
            Button(
                onClick = remember(onAction) { CallbackAction(25, onAction) },
                content = ScheduledLabels.primaryAction,
            )
            OutlinedButton(
                onClick = remember(repository) {
                    // Only `repository` is a key, so `listState`, `filterState` and `sortState`
                    // stay as they were when this action was first built, until `repository`
                    // changes.
                    DeferredAction(listState, repository, filterState, sortState, 15)
                },
                content = ScheduledLabels.secondaryAction,
            )
        }
    }
}
