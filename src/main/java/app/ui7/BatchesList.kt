package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.data.UiWidgets
import app.json.objList
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject
import ui.actionGate
import ui.currentSnack

/**
 * The batches list (route "batches"): api/batches through ListLoadContent kind 2,
 * one StatsItemsBlock card per batch (DashboardContent's batch summary, with Retry failed); a tap
 * hands the batch's id to [open]. The loading state, the error with Retry and the empty text
 * (BatchesTab's) come first.
 */
@Composable
fun BatchesList(container: AppContainer, open: (Any?) -> Unit) {
    val snack = currentSnack()
    val gate = actionGate { container.api.batches() }
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val data = gate.data.value
        val error = gate.error
        if (error != null) item {
            UiWidgets.warningBanner(error)
            TextButton(onClick = { gate.reload() }) { Text("Retry") }
        }
        when {
            data == null -> if (error == null) item { UiWidgets.loadingIndicator() }
            data.objList("batches").isEmpty() -> item { UiWidgets.emptyState("No batches yet. Every Bulk Schedule becomes a batch.") }
            else -> ListLoadContent(open, snack, container, gate.gate, 2).invoke(f0.i_2.wrap(this), data)
        }
    }
}
