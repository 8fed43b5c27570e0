package app.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.coroutines.ApiSuspendLambda
import app.data.ActionGate
import app.data.LocalSnackbarHostState
import app.data.SnackController
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui7.SectionLoader
import h1.h1_2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Notifications (top bar bell, side menu): the newest 50 of api/notifications (ApiSuspendLambda case 9) with the unread
 * count and "Mark all read" (ApiCallCoroutine kind 7). The rows are the first commit's SectionLoader kind 0:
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
                val unread = (data["unread"] as? JsonPrimitive)?.longOrNull ?: 0L
                val list = (data["items"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                item {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text("$unread unread", Modifier.weight(1f))
                        TextButton(
                            onClick = { snack.sendOnce(null, ApiCallCoroutine(container, 7)) { gate.updateEnabled(false) } },
                            enabled = unread > 0,
                        ) { Text("Mark all read") }
                    }
                }
                if (list.isEmpty()) item { Text("No notifications yet.") }
                // The first commit's rows, SectionLoader kind 0: InviteListItem per item, then Load more while the limit is filled.
                SectionLoader(snack, container, { _: Any? -> }, gate, onOpenPage, onOpen, context, limit).invoke(f0.i_2.wrap(this), data)
            }
        }
    }
}
