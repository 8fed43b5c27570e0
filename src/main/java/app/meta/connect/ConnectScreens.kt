/*
 * Builds the Compose screens for managing a Meta app and its connected Facebook profiles, a start
 * screen that opens the first route, and small helpers for drag-and-drop hit testing, character
 * checks, translation results and scroll containers. The connections screen loads its data through
 * a reloadable action, and its item callbacks only flip local state flags. Those flags open a form
 * or confirm dialog, and each dialog launches its change through the shared scope with that same
 * action. Resuming the screen after a connect attempt reloads the action once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.meta.connect

import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.data.ActionGate
import app.data.UiWidgets
import app.json.jsonInt
import app.json.jsonLong
import app.json.jsonString
import app.nav.RouteDestination as Route
import app.screen.AppContainer
import app.ui.AppLogo
import app.ui.common.ErrorMessage
import kotlinx.serialization.json.JsonObject

@Composable
fun ConnectCredentialsForm(app: AppContainer) {
    val context = LocalContext.current
    val scope = UiWidgets.rememberScopeWithTheme()
    val clipboard = LocalClipboardManager.current
    var showAppForm by remember { mutableStateOf(false) }
    // Holds the connection and its disconnect stats; a non-null value shows the disconnect dialog,
    // and dismissing sets it back to null.
    var disconnectTarget by remember { mutableStateOf<Pair<JsonObject, JsonObject>?>(null) }
    var showRemoveDialog by remember { mutableStateOf(false) }
    // Set by onConnecting, so the resume handler below knows a login was started outside the app.
    var busy by remember { mutableStateOf(false) }
    val send = UiWidgets.rememberAction { app.loadConnections() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Coming back from the Facebook login in the browser: reload once the screen resumes.
    LaunchedEffect(Unit) {
        // The block runs again every time the screen enters RESUMED. Clearing busy before
        // reloading means only the first resume after a connect attempt reloads, not every later
        // resume.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (busy) {
                busy = false
                send.reload()
            }
        }
    }
    val gateScope = rememberCoroutineScope()
    // Keyed on send, so a new action object gets a gate whose callback reloads that action.
    val gate = remember(send) { ActionGate(gateScope) { send.reload() } }
    UiWidgets.ResultList(send) { data ->
        connectionItems(
            data = data,
            app = app,
            scope = scope,
            context = context,
            clipboard = clipboard,
            gate = gate,
            onEditApp = { showAppForm = true },
            onRemoveApp = { showRemoveDialog = true },
            onDisconnect = { disconnectTarget = it },
            onConnecting = { busy = true },
        )
    }
    val state = send.state
    if (showAppForm) {
        // Prefills from the second element of the loaded result. Both fields are empty while
        // nothing has loaded yet, and the secret field always starts empty.
        val appId = jsonString(state.value?.second, "appId") ?: ""
        val loginConfigId = jsonString(state.value?.second, "loginConfigId") ?: ""
        UiWidgets.FormDialog(
            "Your Meta app",
            listOf(
                Triple("App ID (numbers)", appId, false),
                Triple("App Secret (32 characters)", "", false),
                Triple("Login configuration ID (optional)", loginConfigId, false),
            ),
            hint = "Meta for Developers \u2192 your app \u2192 App settings \u2192 Basic. Leave the secret empty to keep the saved one (same App ID).",
            onDismiss = { showAppForm = false },
            onSave = { values -> scope.launch(send) { app.saveMetaApp(values) } },
        )
    }
    if (showRemoveDialog) UiWidgets.ConfirmDialog(
        title = "Remove your Meta app?",
        body = "Profiles connected through it stop working until you add an app and reconnect.",
        confirm = "Remove",
        danger = true,
        onDismiss = { showRemoveDialog = false },
        onConfirm = { scope.launch(send) { app.removeMetaApp() } },
    )
    // Builds the body from the stats counts. For example, pagesRemoved 2, pendingCancelled 3,
    // pagesKept 1 and publishingNow 0 give three sentences with no extra line. The publishing line
    // is appended only when publishingNow is above zero.
    disconnectTarget?.let { (connection, stats) ->
        UiWidgets.ConfirmDialog(
            title = "Disconnect " + (jsonString(connection, "fb_user_name") ?: "") + "?",
            body = UiWidgets.count(jsonInt(stats, "pagesRemoved")) + " Page(s) only this profile reaches will be removed and " +
                UiWidgets.count(jsonInt(stats, "pendingCancelled")) + " pending post(s) cancelled (tokens come back). " +
                UiWidgets.count(jsonInt(stats, "pagesKept")) + " Page(s) stay through another profile." +
                (if (jsonLong(stats, "publishingNow") > 0L) "\n" + jsonLong(stats, "publishingNow") + " post(s) are publishing right now." else ""),
            confirm = "Disconnect",
            danger = true,
            onDismiss = { disconnectTarget = null },
            onConfirm = { scope.launch(send) { app.disconnectProfile(connection) } },
        )
    }
}

@JvmField
var defaultConfig: ImageVector? = null

@Composable
fun ReelsSchedulerScreen(app: AppContainer, go: (Route) -> Unit) {
    // null while starting; holds the message to show when the start failed
    var error by remember { mutableStateOf<String?>(null) }
    // Bumping this counter restarts the LaunchedEffect below, which is how "Try again" retries.
    val attempt = remember { mutableIntStateOf(0) }
    LaunchedEffect(attempt.intValue) {
        // Clearing error first brings the spinner back while a retry runs. openStartRoute's result
        // then becomes the message, and null leaves the spinner showing.
        error = null
        error = app.openStartRoute(go)
    }
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.widthIn(max = 420.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppLogo(96)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                "TorveRen",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                "Facebook Reels scheduler",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(28.dp))
            val value = error
            if (value == null) {
                CircularProgressIndicator()
            } else {
                ErrorMessage(value, actionLabel = "Try again", onAction = { attempt.intValue++ })
            }
        }
    }
}

/**
 * Inclusive hit test in root coordinates. For example, a top-left of (10, 20) and a size of 100×50
 * accept x from 10 to 110 and y from 20 to 70.
 */
fun isPointInBounds(target: DragAndDropNode, position: Offset): Boolean {
    // Checked before requireLayoutNode and localToRoot, so a detached node answers false instead
    // of being measured.
    if (!target.node.isAttached) return false
    val coordinates = target.requireLayoutNode().coordinates
    if (!coordinates.isAttached) return false
    val topLeft = coordinates.localToRoot(Offset.Zero)
    val left = topLeft.x
    val top = topLeft.y
    val bottom = top + target.size.height
    return position.x in left..(left + target.size.width) && position.y in top..bottom
}

/**
 * Returns true at the first character whose code is 128 or above, or that is a letter. "12-3" and
 * the empty string give false, and "a1" gives true.
 */
fun hasNonAsciiOrLetter(s: String): Boolean {
    for (c in s) {
        if (c.code >= 128 || Character.isLetter(c)) return true
    }
    return false
}

/**
 * Each response is applied only when its text value, its semantics node and that node's
 * SetTextSubstitution action all exist. Any missing piece skips that entry and moves on.
 */
fun applyTranslationResponses(manager: ContentCaptureController, responses: LongSparseArray<ViewTranslationResponse>) {
    for (index in 0 until responses.size()) {
        val nodeId = responses.keyAt(index)
        val response = responses.get(nodeId) ?: continue
        val value = TranslationApi.textValue(response) ?: continue
        val text = value.text ?: continue
        // The response key is a Long, but the current node map is indexed by Int, so the id is
        // narrowed.
        val node = manager.currentSemanticsNodes[nodeId.toInt()]?.semanticsNode ?: continue
        val setText = node.unmergedConfig.getOrNull(SemanticsActions.SetTextSubstitution) ?: continue
        val action = setText.action ?: continue
        action(AnnotatedString(text.toString()))
    }
}

/**
 * Starts at offset 0, and ScrollState.Saver keeps the position across recreation.
 */
@Composable
fun ConnectViewModelColor(): ScrollState = rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

/**
 * Builds the scroll container for the chosen axis with normal direction, the state's own
 * interaction source and no overscroll effect.
 */
fun ReticLayout(modifier: Modifier, controller: ScrollState, isVertical: Boolean): Modifier {
    val host = modifier.scrollingContainer(
        state = controller,
        orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal,
        enabled = true,
        reverseScrolling = false,
        flingBehavior = null,
        interactionSource = controller.internalInteractionSource,
        useLocalOverscrollFactory = true,
        overscrollEffect = null,
        bringIntoViewSpec = null,
    )
    // The layout element with reverse off pairs with reverseScrolling = false above, so layout
    // offsets match the gesture direction.
    return host.then(ScrollingLayoutElement(controller, false, isVertical))
}
