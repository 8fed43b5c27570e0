package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.coroutines.ApiSuspendLambda
import app.data.ActionGate
import app.data.LocalSnackbarHostState
import app.data.SnackController
import app.dashboard.inboxHeaderItem
import app.screen.AppContainer
import app.ui.MainViewModel
import app.ui7.SectionLoader
import h1.h1_2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Notifications (top bar bell, side menu): the newest 50 of api/notifications (ApiSuspendLambda case 9) under the
 * header, DashboardContent.inboxHeaderItem (the unread and open counts; "Mark all read", ApiCallCoroutine
 * kind 7). The rows are SectionLoader kind 0:
 * InviteListItem each (InsightsContent block 3, with its read/level chip); a tap is SubmitActions kind 2.
 */
@Composable
fun NotificationsScreen(container: AppContainer, onOpenPage: (String) -> Unit, onOpen: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val hostState = LocalSnackbarHostState.current
    val snack = remember(scope, hostState) { SnackController(scope, hostState) }
    val limit = remember { h1_2(mutableIntStateOf(50)) }
    val gate = remember(container) {
        ActionGate(scope, ApiSuspendLambda(container, limit, 9))
    }
    LaunchedEffect(gate) { gate.updateEnabled(true) }
    val data = gate.pendingResult.value as? JsonObject
    val error = gate.error.value
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when {
            data == null && error != null -> item { Text(error, color = MaterialTheme.colorScheme.error) }
            data == null -> item { CircularProgressIndicator() }
            else -> {
                val list = (data["items"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                // The header: "N unread · N open" and Mark all read (markAllRead), whose message then reloads the list.
                item(content = inboxHeaderItem(data, snack, container, { message -> snack.show(message); gate.updateEnabled(false) }, MainViewModel()))
                if (list.isEmpty()) item { Text("No notifications yet.") }
                // The rows, SectionLoader kind 0: InviteListItem per item, then Load more while the limit is filled.
                SectionLoader(snack, container, { _: Any? -> }, gate, onOpenPage, onOpen, context, limit).invoke(f0.i_2.wrap(this), data)
            }
        }
    }
}
