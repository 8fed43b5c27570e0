package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.data.ActionGate
import app.data.UiWidgets
import kotlinx.serialization.json.JsonObject
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.common.ListContent
import app.common.rememberApiCall
import app.common.stringOrNull
import app.data.rememberNotifier
import app.json.longOrNull
import app.screen.AppContainer

/**
 * The publishing queue: the waiting posts or the failed ones, with their counts (api/posts,
 * api/posts/counts). Selected waiting posts can be published now (at most 80 at a time) and failed
 * ones retried, through PostActionCoroutine; tapping a post opens its details. The list is
 * PostListLoader (a PostRow per post, with PostStatusSection 0's buttons, then Show more).
 */
@Composable
fun QueueTab(app: AppContainer, go: (String) -> Unit) {
    val notifier = rememberNotifier()
    val status = remember { mutableStateOf("pending") }
    val selected = remember { mutableStateListOf<String>() }
    val counts = rememberApiCall { app.api.postCounts() }
    val limit = remember { mutableIntStateOf(100) }
    val posts = rememberApiCall(status.value, limit.intValue) { app.api.scheduledPosts(status.value, null, limit.intValue) }
    // PostStatusSection's parts: its snack, the gate its actions load again, the edit and attempts states.
    val snack = UiWidgets.rememberSnack()
    val scope = rememberCoroutineScope()
    val tracker = remember(posts) { ActionGate(scope) { posts.refresh(true); counts.refresh(true) } }
    val editing = remember { mutableStateOf<Pair<JsonObject, JsonObject?>?>(null) }
    val attemptsOf = remember { mutableStateOf<String?>(null) }
    // The state StatusButtonsContent's Unschedule or Remove button clears (ResetStateLambda 13); nothing else reads it.
    @Suppress("UNCHECKED_CAST")
    val unscheduling = remember { mutableStateOf<String?>(null) } as androidx.compose.runtime.MutableState<String>
    val context = LocalContext.current
    val rowState = remember { mutableStateOf<Any?>(null) }
    @Suppress("UNCHECKED_CAST")
    val loader = PostListLoader(
        r1.q_2(selected), status.value, editing.let { it as MutableState<Any?> }, app, snack, tracker, attemptsOf.let { it as MutableState<Any?> },
        rowState, context, limit,
    )
    ListContent(
        posts,
        itemKey = { it.stringOrNull("id").orEmpty() },
        emptyText = if (status.value == "failed") "No failed posts." else "Nothing is waiting to be published.",
        header = { _ ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("pending" to "Waiting", "failed" to "Failed").forEach { (key, label) ->
                    FilterChip(
                        selected = status.value == key,
                        onClick = {
                            status.value = key
                            selected.clear()
                        },
                        label = { Text("$label (${counts.result.value?.longOrNull(key) ?: 0})") }
                    )
                }
            }
            if (selected.isNotEmpty()) {
                // The selected posts' buttons (Publish now or Retry, Unschedule or Remove, Clear): StatusButtonsContent.
                StatusButtonsContent(snack, app, tracker, h1.c1_2(status), r1.q_2(selected), h1.c1_2(unscheduling), 1)
                    .invoke(null, h1.t_2.wrap(currentComposer), 0)
            }
        },
        // PostListLoader: a PostRow per post (its own buttons are PostStatusSection's), then Show more.
        rows = { scope, reply -> loader(scope, reply to counts.result.value) },
    )
    editing.value?.let { (post, reply) ->
        EditTimeDialog(
            "Change publish time", "Publish time (${reply?.stringOrNull("timezone").orEmpty()})",
            (post.stringOrNull("local") ?: "").take(16), "Caption", post.stringOrNull("caption") ?: "",
            onDismiss = { editing.value = null },
            onOk = { (time, caption) -> notifier.launch { app.api.reschedule(post.stringOrNull("id").orEmpty(), time, caption); clearAndReload(selected, posts) } },
        )
    }
    attemptsOf.value?.let { PostDetailsDialog(app, it, onDismiss = { attemptsOf.value = null }) }
}
