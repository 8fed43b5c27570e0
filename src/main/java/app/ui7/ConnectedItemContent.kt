package app.ui7

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import json.stringOrNull
import navigation.Navigator
import records.JsonRecord
import viewmodel.AppViewModel

/**
 * One row of ConnectedItemList: a feed post (the feed composer's list of
 * api/feed) with its Page, status, message and error; a scheduled one can be cancelled, a failed
 * one retried (ApiCallCoroutine kinds 13 and 14), and the list then loads again.
 */
@Suppress("UNUSED_PARAMETER")
class ConnectedItemContent(
    navigator: Navigator, id: String, source: String, private val item: JsonRecord, states: MutableState<*>,
    private val viewModel: AppViewModel, profile: JsonRecord, private val scope: ActionGate, private val actions: SnackController,
    pageState: MutableState<*>, rowState: MutableState<*>, context: Context,
) {
    @Composable
    operator fun invoke(receiver: Any) {
        val status = stringOrNull(item, "status") ?: ""
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringOrNull(item, "page") ?: stringOrNull(item, "page_ref") ?: "", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            UiWidgets.statusChip(status, status)
        }
        Text(stringOrNull(item, "message") ?: "")
        stringOrNull(item, "error")?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // cancelFeedItems (ApiCallCoroutine kind 13) and retryFeedItems (14).
        val kind = when (status) {
            "scheduled" -> 13
            "failed" -> 14
            else -> null
        }
        if (kind != null) {
            TextButton(
                onClick = { actions.sendOnce(if (kind == 13) "Cancelled" else "Retrying", ApiCallCoroutine(viewModel, item, null, kind)) { scope.updateEnabled(false) } },
                enabled = !actions.isSending(),
            ) { Text(if (kind == 13) "Cancel" else "Retry") }
        }
    }
}
