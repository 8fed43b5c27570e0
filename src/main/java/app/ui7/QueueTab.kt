package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * ones retried, through PostActionCoroutine; tapping a post opens it. Each post has its own buttons
 * (PostStatusSection variant 0).
 */
@Composable
fun QueueTab(app: AppContainer, go: (String) -> Unit) {
    val notifier = rememberNotifier()
    val status = remember { mutableStateOf("pending") }
    val selected = remember { mutableStateListOf<String>() }
    val counts = rememberApiCall { app.api.postCounts() }
    val posts = rememberApiCall(status.value) { app.api.scheduledPosts(status.value, null, 100) }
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
                // The selected posts' buttons (Publish now or Retry, Unschedule or Remove, Clear): the first commit's StatusButtonsContent.
                StatusButtonsContent(snack, app, tracker, h1.c1_2(status), r1.q_2(selected), h1.c1_2(unscheduling), 1)
                    .invoke(null, h1.t_2.wrap(currentComposer), 0)
            }
        },
        row = { post ->
            val id = post.stringOrNull("id").orEmpty()
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = id in selected,
                        onCheckedChange = { if (it) selected.add(id) else selected.remove(id) }
                    )
                    Column(Modifier.weight(1f).clickable { go("post/$id") }) {
                        Text(post.stringOrNull("title") ?: post.stringOrNull("caption").orEmpty())
                        Text(listOfNotNull(post.stringOrNull("page"), post.stringOrNull("local"), post.stringOrNull("error")).joinToString(" \u00b7 "))
                    }
                }
                // The post's own buttons (Edit, Publish now, Retry, Attempts, Open): the first commit's PostStatusSection.
                Row {
                    PostStatusSection(post, posts.result.value ?: post, snack, app, id, tracker, h1.c1_2(editing), r1.q_2(selected), h1.c1_2(attemptsOf), context)
                        .invoke(this, h1.t_2.wrap(currentComposer), 0)
                }
            }
        }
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
