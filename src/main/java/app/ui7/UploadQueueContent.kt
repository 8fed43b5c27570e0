/*
 * Renders the upload queue card from the `UploadItem` list in `api`. The header counts finished
 * items. A progress bar and a counter line are driven by the two long values, and per-state counts
 * are tallied from the list. An optional message comes from `uploads`. `statusText` picks between
 * two button sets. When it is true, the card shows a toggle tied to `expandedState` plus a queue
 * action. When it is false, it shows a retry button, a button for the collected video ids, and an
 * idle action, and the first two appear only when the list holds matching items.
 */
package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DeferredAction
import app.data.SectionCard
import app.data.coloredText
import app.data.formatProgressValue
import app.screen.AppContainer
import app.upload.UploadItem
import app.upload.UploadManager
import app.upload.UploadState

@Composable
internal fun UploadQueueContent(
    groupStatsValue: Long,
    pageStatsValue: Long,
    api: MutableState<List<UploadItem>>,
    uploads: State<String?>,
    statusText: Boolean,
    queue: UploadManager,
    repository: AppContainer,
    onCancel: (String) -> Unit,
    expandedState: MutableState<Boolean>,
    listState: r1.q_2<*>,
    scrollState: r1.t_2,
) {
    // Only `DONE` items count toward the header. With 3 done out of 5 items it reads "3 / 5
    // uploaded".
    val uploaded = api.value.count { it.state == UploadState.DONE }
    SectionCard(title = "$uploaded / ${api.value.size} uploaded") {
        LinearProgressIndicator(
            progress = remember(groupStatsValue, pageStatsValue) {
                ProgressFraction(0, groupStatsValue, pageStatsValue)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        val done = formatProgressValue(groupStatsValue)
        val total = formatProgressValue(pageStatsValue)
        // `UPLOADING` and `SAVING` both count as active, and only `WAITING` counts as queued.
        val active = api.value.count { it.state == UploadState.UPLOADING || it.state == UploadState.SAVING }
        val queued = api.value.count { it.state == UploadState.WAITING }
        // The retrying and failed segments stay empty unless at least one item is in that state.
        // With one failure and no retries, the line ends "Waiting 2 · Failed 1".
        val retrying = if (api.value.any { it.state == UploadState.RETRYING }) {
            " · Retrying " + api.value.count { it.state == UploadState.RETRYING }
        } else {
            ""
        }
        val failed = if (api.value.any { it.state == UploadState.FAILED }) {
            " · Failed " + api.value.count { it.state == UploadState.FAILED }
        } else {
            ""
        }
        coloredText("$done of $total · Uploading $active · Waiting $queued$retrying$failed")
        // The message line is shown only while `uploads` holds a non-null value.
        val message = uploads.value
        if (message != null) {
            coloredText(message)
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (statusText) {
                OutlinedButton(
                    onClick = remember(queue) { UploadAction(2, queue, expandedState) },
                ) {
                    // The label reads the same `expandedState` that `UploadAction` receives, so
                    // the toggle text follows that state.
                    ToggleLabel(expandedState)
                }
                TextButton(
                    onClick = remember(queue) { QueueAction(queue, 0) },
                    content = UploadQueueLabels.runningAction,
                )
            } else {
                // Retry is offered for retryable failures and cancelled items
                if (api.value.any {
                        (it.state == UploadState.FAILED && it.retryable) || it.state == UploadState.CANCELLED
                    }
                ) {
                    // This uses `QueueAction` with 1, while the running branch above uses 0 on the
                    // same `queue`.
                    Button(
                        onClick = remember(queue) { QueueAction(queue, 1) },
                        content = UploadQueueLabels.retryAction,
                    )
                }
                // Items without a `videoId` are dropped, and the button is shown only when at
                // least one id remains.
                val videoIds = api.value.mapNotNull { it.videoId }
                if (videoIds.isNotEmpty()) {
                    Button(
                        onClick = remember(repository, videoIds, api, onCancel) {
                            DeferredAction(repository, videoIds, onCancel, api, 12)
                        },
                        content = UploadQueueLabels.videoIdsAction,
                    )
                }
                TextButton(
                    onClick = remember(queue) { f0.m_2(queue, listState, scrollState, 19) },
                    content = UploadQueueLabels.idleAction,
                )
            }
        }
    }
}
