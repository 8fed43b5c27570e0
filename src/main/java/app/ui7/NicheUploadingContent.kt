/*
 * Renders the Niche Uploading card. Four counters are read from `stats`, and two buttons sit below
 * them. The primary button holds a `StateResetAction` over `callbacks`. The outlined button
 * appears only while `groupStats` has an empty "groups" array, and it runs an `ActionRunner` over
 * `actions`, `repository` and `gate`.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.MessageDispatch
import app.data.SectionCard
import app.data.detailList
import app.data.formatCount
import app.menu.arrayList
import app.menu.longOrNull
import app.screen.AppContainer

@Composable
internal fun NicheUploadingContent(
    stats: rg.w_2,
    groupStats: rg.w_2,
    actions: MessageDispatch,
    repository: AppContainer,
    gate: ActionGate,
    callbacks: MutableState<Any?>,
) {
    SectionCard(
        title = "Niche Uploading",
        subtitle = "Groups of Pages that share a video queue and post automatically on the group's times.",
    ) {
        // Each counter is read with `longOrNull` and handed to `formatCount`, and the rows keep
        // this fixed order.
        detailList(
            "Groups" to formatCount(stats.longOrNull("groups")),
            "Active" to formatCount(stats.longOrNull("active")),
            "Scheduled" to formatCount(stats.longOrNull("scheduled")),
            "Failed" to formatCount(stats.longOrNull("failed")),
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // `remember` has no keys, so this action is built once for this call site and keeps
            // the `callbacks` instance it first received.
            Button(onClick = remember { StateResetAction(callbacks, 23) }, content = NicheUploadingLabels.primaryAction)
            // Only offered while no group exists yet
            if (groupStats.arrayList("groups").isEmpty()) {
                OutlinedButton(
                    onClick = remember(actions, repository, gate) {
                        ActionRunner(actions, repository, gate, 5)
                    },
                    content = NicheUploadingLabels.emptyGroupsAction,
                )
            }
        }
    }
}
