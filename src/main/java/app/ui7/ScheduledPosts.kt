/*
 * Builds the Compose screens for scheduled publishing: a tabbed screen that switches among a
 * video-post list, a queue, text posts, bulk scheduling and batches. Each list panel loads JSON
 * rows through rememberApiCall, keyed on its filter state so that changing a filter refetches, and
 * renders them through ListContent. Dialogs are driven by remembered state that holds the row
 * being edited or inspected, and clearing that state closes them. Edits go through EditTimeDialog,
 * which returns a (time, text) pair. The handler then calls the API inside notifier.launch and
 * refreshes the list. Error strings in post details get a hint prefixed by explainError.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui7

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.ApiCall
import app.data.UiWidgets.ConfirmDialog
import app.common.ListContent
import app.common.rememberApiCall
import app.data.rememberNotifier
import app.common.stringOrNull
import app.screen.AppContainer
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * API status keys paired with chip labels. PostsTab draws one chip per pair in this order and
 * checks its initial status against these keys.
 */
@JvmField
val statusLabels = listOf("pending" to "Pending", "published" to "Published",
    "failed" to "Failed", "cancelled" to "Cancelled")

/**
 * Shows one post's details in a dialog. Since go defaults to calling onDismiss, any navigation
 * from the card closes the dialog unless the caller passes its own go.
 */
@Composable
fun PostDetailsDialog(app: AppContainer, postId: String, onDismiss: () -> Unit, go: (String) -> Unit = { onDismiss() }) {
    // Keyed on postId, so opening a different post loads its details again.
    val details = rememberApiCall(postId) { app.api.postDetails(postId) }
    // The same reply's attempts, as PageListContent3 lists them from its gate.
    val attempts = ui.actionGate(postId) { app.api.postDetails(postId) }.gate
    // The "Post" card (Retry, Publish now, Open queue); its Open queue hands "publish" to go.
    @Suppress("UNCHECKED_CAST")
    val card = PageSectionContent(ui.currentSnack(), app, postId, attempts, go as (JsonObject) -> Unit)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
        title = { Text("Post details") },
        text = {
            val post = details.result.value
            Column {
                // The raw error passes through explainError to gain a hint. A post without an
                // "error" field still gets a Text, holding an empty string.
                Text(post.stringOrNull("error")?.let { explainError(it) }.orEmpty())
                card.ItemContent()
                // The attempts rows are emitted into this LazyColumn's own scope, which is passed
                // as this.
                LazyColumn { PageListContent3(attempts).attemptsContent(this) }
            }
        }
    )
}

/**
 * Lists batches. Tapping a row hands its id to onOpen, which ScheduledPostsScreen turns into a
 * "batch/<id>" route.
 */
@Composable
fun BatchesTab(app: AppContainer, onOpen: (String) -> Unit) {
    val notifier = rememberNotifier()
    val batches = rememberApiCall { app.api.batches() }
    ListContent(
        batches,
        itemKey = { it.stringOrNull("id").orEmpty() },
        emptyText = "No batches yet. Every Bulk Schedule becomes a batch.",
        row = { batch ->
            val id = batch.stringOrNull("id").orEmpty()
            Column(Modifier.fillMaxWidth().clickable { onOpen(id) }) {
                // Falls back to the id when a batch has no name, so a row {"id":"b1"} shows "b1".
                Text(batch.stringOrNull("name") ?: id)
            }
        }
    )
}

/**
 * Lets the user pick one file, imports it, and shows whatever importFile returns, converted with
 * toString.
 */
@Composable
fun ImportPanel(app: AppContainer) {
    val context = LocalContext.current
    val notifier = rememberNotifier()
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<Any?>(null) }
    val picked = remember { mutableStateOf<Any?>(null) }
    // A null result is ignored, so the previous message and choice stay as they were.
    val launcher = rememberLauncherForActivityResult(h.a_2(1)) { result ->
        if (result != null) {
            picked.value = result
            // Runs on the composition's scope, which is cancelled if the panel leaves composition.
            // The message appears only once importFile returns.
            scope.launch { message.value = app.api.importFile(context, result) }
        }
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { Button(onClick = { launcher.launch("*/*") }) { Text("Choose file") } }
        val text = message.value
        // The message item is added only after an import has produced a non-null value.
        if (text != null) {
            item { Text(text.toString()) }
        }
    }
}

/**
 * Lists text, photo and link posts, switching between the "scheduled" and "published" states, and
 * edits one post's time and text.
 */
@Composable
fun ScheduledPostsTab(app: AppContainer) {
    val notifier = rememberNotifier()
    // The chip only ever flips between these two values, so no other status is requested here.
    val status = remember { mutableStateOf("scheduled") }
    val editing = remember { mutableStateOf<JsonObject?>(null) }
    // Keyed on status.value, so toggling the chip refetches the list.
    val posts = rememberApiCall(status.value) { app.api.posts(status.value) }
    ListContent(
        posts,
        itemKey = { it.stringOrNull("id").orEmpty() },
        emptyText = "No text, photo or link posts here.",
        header = { _ ->
            FilterChip(
                selected = status.value != "scheduled",
                onClick = { status.value = if (status.value == "scheduled") "published" else "scheduled" },
                label = { Text("Published") }
            )
        },
        row = { post ->
            Column(Modifier.fillMaxWidth()) {
                Text(post.stringOrNull("message").orEmpty())
                // Shows the same "local" value that the edit dialog seeds its time field from.
                Text(post.stringOrNull("local").orEmpty())
                TextButton(onClick = { editing.value = post }) { Text("Edit") }
            }
        }
    )
    val edit = editing.value
    if (edit != null) {
        // The timezone comes from the whole list reply, not from the row. When it is missing, the
        // label reads "Time ()".
        val timezone = posts.result.value.stringOrNull("timezone")
        // The time field gets the first 16 characters of "local". A 19-character value loses its
        // last 3, and a shorter one is kept whole.
        EditTimeDialog(
            "Edit post", "Time (${timezone ?: ""})",
            (edit.stringOrNull("local") ?: "").take(16),
            "Text", edit.stringOrNull("message") ?: "",
            onDismiss = { editing.value = null },
            onOk = { (time, message) ->
                notifier.launch {
                    // The refresh runs in the same launched block, after updatePost returns, so
                    // the list reloads with the edited row.
                    app.api.updatePost(edit.stringOrNull("id").orEmpty(), time, message)
                    posts.refresh(true)
                }
            }
        )
    }
}

/**
 * Reads picked files, then bulk-schedules them and passes the string that bulkSchedule returns to
 * go as a route.
 */
@Composable
fun BulkSchedulePanel(app: AppContainer, go: (String) -> Unit) {
    val context = LocalContext.current
    val notifier = rememberNotifier()
    val scope = rememberCoroutineScope()
    val files = remember { mutableStateOf<Any?>(null) }
    // Each picker result is read through readPicked, and the value it returns replaces the
    // previous selection.
    val launcher = rememberLauncherForActivityResult(h.a_2(0)) { result ->
        scope.launch { files.value = app.api.readPicked(context, result) }
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { Button(onClick = { launcher.launch("*/*") }) { Text("Choose files") } }
        val chosen = files.value
        // The Bulk Schedule button appears only once readPicked has produced a non-null value.
        if (chosen != null) {
            item {
                Button(onClick = {
                    notifier.launch { go(app.api.bulkSchedule(chosen)) }
                }) { Text("Bulk Schedule") }
            }
        }
    }
}

/**
 * Shows two fields seeded from time and text. Save hands back the current (time, text) pair and
 * then dismisses.
 */
@Composable
fun EditTimeDialog(
    title: String, timeLabel: String, time: String, textLabel: String, text: String,
    onDismiss: () -> Unit, onOk: (Pair<String, String>) -> Unit
) {
    // remember has no keys, so later changes to time or text don't reset the fields while the
    // dialog stays composed. Callers compose it only while their editing state is non-null, so
    // each opening starts from fresh values.
    val timeValue = remember { mutableStateOf(time) }
    val textValue = remember { mutableStateOf(text) }
    // Save calls onOk before onDismiss, so the caller's launched write captures the row before
    // editing is cleared. Cancel or a tap outside drops the edits.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onOk(timeValue.value to textValue.value)
                onDismiss()
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(timeValue.value, { timeValue.value = it }, label = { Text(timeLabel) })
                OutlinedTextField(textValue.value, { textValue.value = it }, label = { Text(textLabel) })
            }
        }
    )
}

/**
 * Hosts five tabs. The status argument only reaches the first one, PostsTab.
 */
@Composable
fun ScheduledPostsScreen(app: AppContainer, go: (String) -> Unit, status: String = "pending") {
    // Starts on index 0, the first tab, and survives recomposition but not leaving composition.
    val tab = remember { mutableIntStateOf(0) }
    Column {
        ScrollableTabRow(selectedTabIndex = tab.intValue, edgePadding = 8.dp) {
            listOf("Videos", "Queue", "Posts", "Bulk Schedule", "Batches").forEachIndexed { index, title ->
                Tab(selected = tab.intValue == index, onClick = { tab.intValue = index }, text = { Text(title) })
            }
        }
        // Index 4, or any other value not matched above, falls to the batches tab.
        when (tab.intValue) {
            // Passes a null pageId, so posts are requested without a page filter argument.
            0 -> PostsTab(app, null, status)
            1 -> QueueTab(app, go)
            2 -> ScheduledPostsTab(app)
            3 -> BulkSchedulePanel(app, go)
            else -> BatchesTab(app, onOpen = { go("batch/$it") })
        }
    }
}

/**
 * Lists scheduled posts for one status, with multi-select bulk unschedule or remove, per-row
 * rescheduling and a details dialog.
 */
@Composable
fun PostsTab(app: AppContainer, pageId: String?, status: String = "pending") {
    val notifier = rememberNotifier()
    // an unknown status falls back to "pending"
    val selectedStatus = remember {
        // Example: "published" is kept, while a status such as "draft", missing from statusLabels,
        // becomes "pending".
        mutableStateOf(if (statusLabels.any { it.first == status }) status else "pending")
    }
    // Nothing shown here changes the limit, so requests use 100, which is still part of the reload
    // key.
    val limit = remember { mutableIntStateOf(100) }
    // Selected post ids. This list isn't part of the reload key, so it is cleared explicitly
    // whenever the rows may change.
    val selected = remember { mutableStateListOf<String>() }
    val editing = remember { mutableStateOf<Pair<JsonObject, String>?>(null) }
    val detailsId = remember { mutableStateOf<String?>(null) }
    val confirmBulk = remember { mutableStateOf(false) }
    // A change in status, pageId or limit triggers a new request.
    val posts = rememberApiCall(selectedStatus.value, pageId, limit.intValue) {
        app.api.scheduledPosts(selectedStatus.value, pageId, limit.intValue)
    }
    ListContent(
        posts,
        itemKey = { it.stringOrNull("id").orEmpty() },
        emptyText = "No posts here.",
        header = { _ ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Clicking a chip also clears the selection, so a bulk action never carries ids
                // picked under another status.
                statusLabels.forEach { (key, label) ->
                    FilterChip(
                        selected = selectedStatus.value == key,
                        onClick = {
                            selectedStatus.value = key
                            selected.clear()
                        },
                        label = { Text(label) }
                    )
                }
            }
            if (selected.isNotEmpty()) {
                // Shown only while at least one id is selected. Under "failed" the same action is
                // labelled Remove.
                TextButton(onClick = { confirmBulk.value = true }) {
                    Text(if (selectedStatus.value == "failed") "Remove" else "Unschedule")
                }
            }
        },
        row = { post ->
            val id = post.stringOrNull("id").orEmpty()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = id in selected,
                    onCheckedChange = { if (it) selected.add(id) else selected.remove(id) }
                )
                // Tapping the text opens PostDetailsDialog for this row's id.
                Column(Modifier.weight(1f).clickable { detailsId.value = id }) {
                    Text(post.stringOrNull("caption").orEmpty())
                    Text(post.stringOrNull("local").orEmpty())
                }
                // Captures the row together with the reply's timezone at tap time, using an empty
                // string if it is missing.
                TextButton(onClick = {
                    editing.value = post to posts.result.value.stringOrNull("timezone").orEmpty()
                }) { Text("Edit") }
            }
        }
    )
    // The count is taken from the selection, so 3 posts selected under "failed" give "Remove 3
    // failed post(s)?".
    if (confirmBulk.value) {
        val title = if (selectedStatus.value == "failed") {
            "Remove ${selected.size} failed post(s)?"
        } else {
            "Unschedule ${selected.size} post(s)?"
        }
        ConfirmDialog(
            title, "Their tokens go back to your balance (or to the video).", "Yes", true,
            { confirmBulk.value = false },
            {
                notifier.launch {
                    // toList passes a copy, so clearing the selection afterwards doesn't touch the
                    // ids already sent. Both labels use this same unschedule call.
                    app.api.unschedule(selected.toList())
                    clearAndReload(selected, posts)
                }
            }
        )
    }
    val edit = editing.value
    if (edit != null) {
        // first is the row being edited, and second is the timezone captured with it.
        val post = edit.first
        EditTimeDialog(
            "Change publish time", "Publish time (${edit.second})",
            (post.stringOrNull("local") ?: "").take(16),
            "Caption", post.stringOrNull("caption") ?: "",
            onDismiss = { editing.value = null },
            onOk = { (time, caption) ->
                notifier.launch {
                    // After rescheduling, clearAndReload also clears any checked ids, because the
                    // edited row may move out of this status.
                    app.api.reschedule(post.stringOrNull("id").orEmpty(), time, caption)
                    clearAndReload(selected, posts)
                }
            }
        )
    }
    val postId = detailsId.value
    if (postId != null) {
        // No go is given, so navigation from the card just closes the dialog.
        PostDetailsDialog(app, postId, onDismiss = { detailsId.value = null })
    }
}

/**
 * Clears the selection before forcing a reload, so no checked id outlives the rows it came from.
 */
fun clearAndReload(selected: SnapshotStateList<String>, call: ApiCall) {
    selected.clear()
    call.refresh(true)
}

/**
 * Tests the patterns in order and returns the first hint that matches, always with the original
 * message appended. Matching is by substring, ignoring case, so "generate" triggers the rate-limit
 * hint, and "Rate limit on token" gets the rate-limit hint rather than the login one.
 */
fun explainError(message: String): String {
    if (Regex("rate|limit|too many", RegexOption.IGNORE_CASE).containsMatchIn(message)) {
        return "Facebook rate limit \u2013 it will retry later. $message"
    }
    if (Regex("token|session|OAuth|expired|190", RegexOption.IGNORE_CASE).containsMatchIn(message)) {
        return "Facebook login expired \u2013 reconnect the profile in Connections. $message"
    }
    if (Regex("permission|not authorized", RegexOption.IGNORE_CASE).containsMatchIn(message)) {
        return "Missing permission on this Page \u2013 reconnect and allow everything. $message"
    }
    // When no pattern matches, the message is returned unchanged.
    return if (Regex("aspect|ratio|duration|resolution|fps|format", RegexOption.IGNORE_CASE).containsMatchIn(message)) {
        "Video not accepted as a Reel (length/ratio/format). $message"
    } else {
        message
    }
}

/**
 * The batches list as the route content calls it (NavRouteContent2 index 0,
 * ChangedFlagsLambda): [BatchesList], whose tap hands the batch id to [open].
 */
@Suppress("UNCHECKED_CAST")
fun showEmptyBatches(container: AppContainer, open: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.composeWith(composer) { BatchesList(container) { id -> (open as (Any?) -> Any?).invoke(id) } }

/** The batches list as ChangedFlagsLambda's last variant restarts it: [BatchesList], as [showEmptyBatches]. */
fun showBatchesList(container: AppContainer, open: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    showEmptyBatches(container, open, composer, changed)

/**
 * The publishing queue as app/nav/NavRouteContent.java calls it (kinds 10 and 12): [ScheduledPostsScreen]
 * of [status], which bit 4 of [default] leaves to its default; what it opens goes to [go].
 */
fun ScheduledPostsScreen(container: AppContainer, go: rf.c_2, status: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    app.ui.composeWith(composer) {
        // When bit 4 of default is set, status is omitted and the screen's "pending" default
        // applies. Otherwise status!! throws if status is null.
        if (default and 4 != 0) ScheduledPostsScreen(container, { route -> go.invoke(route) })
        else ScheduledPostsScreen(container, { route -> go.invoke(route) }, status!!)
    }
