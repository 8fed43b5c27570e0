package app.nav

import android.content.Context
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
import app.json.JsonHelpers
import app.platform.Spacer
import app.screen.ApiCallCoroutine
import app.screen.AppContainer
import app.ui7.InsightsContent
import app.ui7.UnreadNotifier
import h1.h1_2
import app.ui7.ApiCallCoroutine as NotificationCalls
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Notifications (top bar bell, side menu): the newest 50 of api/notifications (ApiSuspendLambda case 9) with the unread
 * count and "Mark all read" (ApiCallCoroutine kind 7). Each row is the first commit's notification
 * card (InsightsContent block 3, with its read/level chip); a tap is [openNotification].
 */
@Composable
fun NotificationsScreen(container: AppContainer, onOpenPage: (String) -> Unit, onOpen: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val hostState = LocalSnackbarHostState.current
    val snack = remember(scope, hostState) { SnackController(scope, hostState) }
    val gate = remember(container) {
        ActionGate(scope, ApiSuspendLambda(container, h1_2(mutableIntStateOf(50)), 9))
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
                    Box(Modifier.fillMaxWidth().clickable { openNotification(notification, snack, onOpenPage, onOpen, container, gate, context) }) {
                        p1.e_2.e(-1, InsightsContent(notification, 3), currentComposer).invoke(null, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/**
 * The tap of the first commit's SubmitActions kind 2, which stays out of the build with its R8
 * group's other kinds: an unread notification is marked read first (app.ui7.ApiCallCoroutine kind
 * 2; UnreadNotifier then loads the list again). Then its page_ref opens its Page ([onOpenPage]);
 * else a link with an app route ("#/route", not this list itself) opens the route ([onOpen]);
 * else an https link opens outside the app.
 */
private fun openNotification(
    notification: JsonObject, snack: SnackController, onOpenPage: (String) -> Unit, onOpen: (String) -> Unit,
    container: AppContainer, gate: ActionGate, context: Context,
) {
    if (!JsonHelpers.hasFlag(notification, "read")) {
        snack.sendOnce(null, NotificationCalls(container, notification, null, 2), UnreadNotifier({ }, gate, 1))
    }
    val link = JsonHelpers.getString(notification, "link")
    val route = link?.let { DeepLinks.parseDeepLink(it)?.route }?.takeIf { it != "notifications" }
    val pageRef = JsonHelpers.getString(notification, "page_ref")
    when {
        pageRef != null -> onOpenPage(pageRef)
        route != null -> onOpen(route)
        link != null && link.startsWith("https://") -> Spacer.openUrl(context, link)
    }
}
