package app.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth3.SubmitActions
import app.data.ActionGate
import app.data.LocalSnackbarHostState
import app.data.SnackController
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui7.InsightsContent
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Notifications (top bar bell, side menu): the newest 50 of api/notifications with the unread
 * count and "Mark all read" (ApiCallCoroutine kind 7). Each row is the first commit's notification
 * card (InsightsContent block 3, with its read/level chip); a tap runs the first commit's tap action
 * (SubmitActions kind 2): it marks the notification read, then opens its Page ([onOpenPage]), its
 * route ([onOpen]) or its https link.
 */
@Composable
fun NotificationsScreen(container: AppContainer, onOpenPage: (String) -> Unit, onOpen: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val hostState = LocalSnackbarHostState.current
    val snack = remember(scope, hostState) { SnackController(scope, hostState) }
    val gate = remember(container) {
        ActionGate(scope) { container.apiCaller.requestWithParams("api/notifications", "limit" to 50) }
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
                items(list) { notification ->
                    val onTap = SubmitActions(
                        notification, snack, onOpenPage, onOpen, container,
                        { _: Any? -> gate.updateEnabled(false) }, gate, context,
                    )
                    Box(Modifier.fillMaxWidth().clickable { onTap.invoke() }) {
                        p1.e_2.e(-1, InsightsContent(notification, 3), currentComposer).invoke(null, currentComposer, 0)
                    }
                }
            }
        }
    }
}
