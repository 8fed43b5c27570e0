package app.gardevel.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.ScreenLoad
import app.data.SnackController
import app.data.UiWidgets
import app.json.bool
import app.json.longOrNull
import app.json.obj
import app.json.objList
import app.json.string
import app.screen.AppContainer
import app.nav.ConnectedPagesContent
import app.ui7.ActionButtonContent4
import app.ui7.CommentVisibilityAction
import app.ui7.DraftActionsItem
import app.ui7.GuideSection
import app.ui7.LoadListContent
import app.ui7.LoadMoreItem
import app.ui7.PeriodItemsContent
import app.state.StateHolder
import app.ui7.PublishingSectionContent
import app.ui7.ReelActionLambda
import app.ui7.RemovePageSection
import app.ui7.RemovePageSection2
import app.ui7.RemoveSchedulingLambda
import app.ui7.SettingKeys
import app.ui.invokeContent
import app.ui.social.SocialLambda
import app.ui7.retimePages
import app.ui7.syncFacebook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import me.ApiSuccess
import me.Http
import pages.rememberPageActions

/* The Pages list's and the Page workspace's parts that ScheduleScreens.kt draws. */

/** Error codes of a write that needs the Page's Facebook connection renewed first. */
private val RECONNECT_CODES = setOf("reconnect_required", "token_expired", "needs_connection")

/**
 * A screen's writes. Each runs through the screen's [snack] (one at a time, errors shown); a reply
 * saying that the Facebook connection must be renewed also calls [onBlocked].
 */
class WriteGuard(val snack: SnackController, private val onBlocked: () -> Unit) {
    /** Runs [call]; on success shows [message] (when set) and calls [onDone] with the reply's data. */
    fun run(message: String?, call: suspend () -> Any?, onDone: (Any?) -> Unit = {}) {
        snack.sendOnce(message, {
            call().also { result ->
                if (result is Http && result.code in RECONNECT_CODES) withContext(Dispatchers.Main) { onBlocked() }
            }
        }, onDone)
    }
}

/** The [WriteGuard] of a screen of [container]'s Pages; [onBlocked] runs when Facebook must be reconnected. */
@Composable
fun rememberWriteGuard(container: AppContainer, onBlocked: () -> Unit): WriteGuard {
    val snack = UiWidgets.rememberSnack()
    return remember(container, snack) { WriteGuard(snack, onBlocked) }
}

/**
 * Search field, filter and count above the Pages list: LoadListContent kind 1
 * (SettingsItemContent 19 and 20, InsightsContent 21) over the loaded Pages [data].
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.pagesFilterHeader(query: MutableState<String>, filter: MutableState<String>, data: List<JsonObject>) {
    LoadListContent(query as MutableState<String?>, filter as MutableState<String?>, 1)(this, JsonObject(mapOf("pages" to JsonArray(data))))
}

/** The Page matches the list's [filter]. */
private fun matchesFilter(page: JsonObject, filter: String): Boolean = when (filter) {
    "enabled" -> page.bool("selected")
    "paused" -> page.bool("paused") || page.bool("auto_paused")
    "issues" -> connectionStatusLabel(page).let { it == "Needs connection" || it == "Reconnect needed" }
    else -> true
}

/**
 * The Pages list: Sync Pages (api/facebook/sync), then each Page that matches the search and the
 * filter as its row (ConnectedPagesContent kind 5).
 */
fun LazyListScope.pagesListItems(
    data: List<JsonObject>,
    query: MutableState<String>,
    filter: MutableState<String>,
    open: (String) -> Unit,
    guard: WriteGuard,
    container: AppContainer,
    snack: SnackController,
    load: ScreenLoad<List<JsonObject>>,
) {
    val text = query.value.trim()
    val shown = data.filter { page ->
        (text.isEmpty() || (page.string("name") ?: "").contains(text, ignoreCase = true)) && matchesFilter(page, filter.value)
    }
    item {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.weight(1f))
            OutlinedButton(
                onClick = { guard.run("Pages synced with Facebook", { syncFacebook(container, JsonObject(emptyMap())) }) { load.reload() } },
                enabled = !snack.isSending(),
                content = ActionButtonContent4.syncPagesButton,
            )
        }
    }
    if (shown.isEmpty()) {
        item { UiWidgets.emptyState("No Page matches the search.") }
    }
    // Each Page is a ConnectedPagesContent kind 5 row: its counts, Select or
    // Deselect, Open, and the removal of a Page that no connected Facebook profile reaches any more.
    items(shown, key = { it.string("id") ?: "" }) { page ->
        val removal = rememberPageActions(container) { load.reload() }
        @Suppress("UNCHECKED_CAST")
        ConnectedPagesContent(5, Unit, container, page, removal, snack, load as ScreenLoad<JsonObject>, open)
    }
}

/**
 * The Overview tab: the Page's state with pause, resume (missed posts ask how they go out),
 * shuffle, its posting times, the publishing connection card and the queue safety card (with auto-import).
 */
fun LazyListScope.pageOverviewItems(
    data: JsonObject,
    guard: WriteGuard,
    container: AppContainer,
    pageId: String,
    snack: SnackController,
    scope: CoroutineScope,
    load: ScreenLoad<JsonObject>,
    dialog: MutableState<String?>,
    busy: MutableState<Boolean>,
    go: (String) -> Unit,
) {
    val page = data.obj("page") ?: data
    val schedule = data.obj("schedule") ?: page
    item {
        UiWidgets.SectionCard(page.string("name") ?: pageId, connectionStatusLabel(page)) {
            page.string("pausedReason")?.let { UiWidgets.HintText(it) }
            UiWidgets.keyValueRow("Pending", UiWidgets.formatCount(page.longOrNull("pending")))
            UiWidgets.keyValueRow("Published", UiWidgets.formatCount(page.longOrNull("published")))
            UiWidgets.keyValueRow("Failed", UiWidgets.formatCount(page.longOrNull("failed")))
            UiWidgets.keyValueRow("Missed", UiWidgets.formatCount(page.longOrNull("missed")))
        }
    }
    // The Publishing card: Resume (an auto-paused Page through ActionLambda 5, a
    // paused one through ActionLauncher, whose resume preview opens the missed posts dialog),
    // Pause, the posting times with Edit, and Shuffle queue.
    item {
        val preview = remember { h1.c1_2(mutableStateOf<JsonObject?>(null)) }
        val timesOpen = remember { mutableStateOf(false) }
        val gate = remember(load) { ActionGate(scope) { load.reload() } }
        PublishingSectionContent(page, snack, container, pageId, cg.b0_2.wrap(scope), gate, schedule, preview, timesOpen, 1)()
        preview.value?.let { MissedPostsDialog(container, pageId, it, { preview.value = null }, { load.reload() }) }
        if (timesOpen.value) {
            PostingTimesDialog(container, pageId, schedule, { timesOpen.value = false }, { load.reload() })
        }
    }
    // A Page that no connected profile reaches any more can be removed from here; the Pages list
    // opens once it is gone.
    if (page.bool("removable")) {
        item { RemovePageSection(rememberPageActions(container) { go("pages") }, page, 1)(this) }
    }
    // DraftActionsItem draws both cards; its ToggleAction reopens a gate over the load.
    item { DraftActionsItem(container, pageId, data, remember(load) { ActionGate(scope) { load.reload() } }, 1)(this, currentComposer, 0) }
    item { DraftActionsItem(container, pageId, page, remember(load) { ActionGate(scope) { load.reload() } }, 0)(this, currentComposer, 0) }
    item {
        TextButton({ go("fbposts/$pageId") }) { invokeContent(SettingKeys.bulkDeleteAllButton, this, currentComposer, 0) }
    }
}

/** The publishing connection card's body: ConnectedPagesContent kind 3 (the connection in use, then each candidate with its Verify and Use). */
@Composable
fun PublishingConnectionContent(
    pageInfo: JsonObject?,
    page: JsonObject,
    container: AppContainer,
    snack: SnackController,
    pageId: String,
    onChange: () -> Unit,
) = ConnectedPagesContent(3, Unit, container, pageInfo, page, snack, pageId, onChange)

/** The queue alert card's body: ConnectedPagesContent kind 4 (Low-queue alert level and its Save). */
@Composable
fun QueueSafetyContent(
    threshold: MutableState<String>,
    page: JsonObject,
    snack: SnackController,
    container: AppContainer,
    pageId: String,
    onChange: () -> Unit,
) = ConnectedPagesContent(4, Unit, container, page, snack, pageId, threshold, onChange)

/**
 * The Manage tab: the Page's details, then removing it from scheduling or removing it, each
 * after its impact preview (api/pages/remove-scheduling/preview, api/pages/remove/preview).
 */
fun LazyListScope.pageManageItems(
    pageInfo: JsonObject?,
    snack: SnackController,
    container: AppContainer,
    pageId: String,
    pending: MutableState<Pair<String, JsonObject>?>,
    guard: WriteGuard,
    busy: MutableState<Boolean>,
) {
    if (pageInfo == null) {
        item { UiWidgets.loadingIndicator() }
        return
    }
    item {
        UiWidgets.SectionCard(pageInfo.string("name") ?: pageId, connectionStatusLabel(pageInfo)) {
            UiWidgets.keyValueRow("Page ID", pageInfo.string("id") ?: pageId)
            UiWidgets.keyValueRow("Connected", UiWidgets.formatDate(pageInfo.longOrNull("created_at")))
            UiWidgets.keyValueRow("Last synced", UiWidgets.formatDate(pageInfo.longOrNull("last_synced_at")))
        }
    }
    // The scheduling removal card: its Preview button puts the impact into pending (RemovePageAction 0).
    item { RemoveSchedulingLambda(snack, container, pageId, h1.c1_2(pending), 1).b(this, h1.t_2.wrap(currentComposer), 0) }
    // The Page removal card: "Also delete its source videos" ([busy], the state the
    // confirmed removal sends as deleteSourceVideos) and Preview removal (RemovePageAction 1).
    item { RemovePageSection2(snack, container, pageId, busy, pending, 1)(this, currentComposer, 0) }
}

/**
 * The confirmed removal: app/saveable/ActionLambda.kt kind 4, whose captures these are (the
 * Page ([action] "remove", api/pages/remove with [deleteVideos] as deleteSourceVideos) or only its
 * scheduling, then api/cleanup/step; only a removal opens the Pages list).
 */
@Suppress("UNCHECKED_CAST")
fun confirmPageRemoval(
    snack: SnackController,
    action: String,
    container: AppContainer,
    pageId: String,
    deleteVideos: MutableState<Boolean>,
    go: (String) -> Unit,
) = app.saveable.ActionLambda(snack, action, container, pageId, h1.c1_2(deleteVideos), go as (Any?) -> Any?).invoke()

/** The Analytics tab: the range, the Page's Facebook insights and its Reels, each opening its details. */
fun LazyListScope.pageAnalyticsItems(
    data: Pair<JsonObject, JsonObject?>,
    range: MutableIntState,
    go: (String) -> Unit,
    pageId: String,
    openReel: MutableState<JsonObject?>,
    context: Context,
) {
    val (stats, reels) = data
    item { with(PeriodItemsContent(StateHolder(range), 2)) { invoke() } }
    // The "Facebook insights · last N days" card (LoadMoreItem kind 1).
    item { LoadMoreItem(range, stats)(this, currentComposer, 0) }
    item { TextButton({ go("fbposts/$pageId") }) { invokeContent(SettingKeys.bulkDeleteAllButton, this, currentComposer, 0) } }
    val list = reels?.objList("reels").orEmpty()
    item { invokeContent(SettingKeys.recentReelsHeader, this, currentComposer, 0) }
    if (list.isEmpty()) item { invokeContent(SettingKeys.noReelsMessage, this, currentComposer, 0) }
    items(list) { reel ->
        UiWidgets.SectionCard(
            reel.string("description")?.takeIf { it.isNotBlank() } ?: reel.string("id") ?: "",
            UiWidgets.formatCount(reel["views"]) + " views \u00b7 " + UiWidgets.formatCount(reel["likes"]) + " likes \u00b7 " +
                UiWidgets.formatCount(reel["comments"]) + " comments",
            trailing = reel.string("permalink")?.let { link ->
                { TextButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }) { invokeContent(SettingKeys.viewOnFacebookButton, this, currentComposer, 0) } }
            },
            onClick = { openReel.value = reel },
        )
    }
}

/** Deletes the Reel on Facebook (api/stats/reel/delete), then calls [onDeleted]: ReelActionLambda 0. */
fun deleteReel(snack: SnackController, container: AppContainer, pageId: String, reel: JsonObject, onDeleted: () -> Unit) {
    ReelActionLambda(snack, container, pageId, reel, { onDeleted() }, 0).invoke()
}

/**
 * The Reel dialog's body (PageActions kind 1's list item, h1.y1_2): its numbers, its Facebook
 * description, its comments ([load]'s) with reply, hide and delete, and Delete Reel.
 */
@Composable
fun LazyItemScope.ReelDetailContent(
    description: MutableState<String>,
    confirmDelete: MutableState<Boolean>,
    message: MutableState<String>,
    container: AppContainer,
    pageId: String,
    onDeleted: () -> Unit,
    reel: JsonObject,
    load: ActionGate,
    snack: SnackController,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        UiWidgets.CaptionText(
            UiWidgets.formatCount(reel["views"]) + " views \u00b7 " + UiWidgets.formatCount(reel["likes"]) + " likes",
        )
        UiWidgets.StateTextField("Description", description, singleLine = false, maxLines = 4)
        TextButton(
            enabled = !snack.isSending() && description.value != (reel.string("description") ?: ""),
            // ActionLambda 6 ("Caption updated on Facebook").
            onClick = { app.saveable.ActionLambda(snack, container, pageId, reel, h1.c1_2(description), {}, 6).invoke() },
        ) { invokeContent(SettingKeys.saveCaptionButton, this, currentComposer, 0) }
        invokeContent(SettingKeys.commentsHeader, this@ReelDetailContent, currentComposer, 0)
        val comments = (load.pendingResult.value as? JsonObject)?.objList("comments")
        when {
            comments == null && load.error.value != null -> Text(load.error.value ?: "", color = MaterialTheme.colorScheme.error)
            comments == null -> UiWidgets.loadingIndicator()
            comments.isEmpty() -> UiWidgets.HintText("No comments yet.")
            else -> {
                UiWidgets.StateTextField("Reply", message)
                // Hide and delete are CommentVisibilityAction; its callback reloads the comments' gate.
                comments.forEach { comment ->
                    Column {
                        UiWidgets.BodyText(comment.string("message") ?: "")
                        UiWidgets.CaptionText((comment.string("from") ?: "") + if (comment.bool("is_hidden")) " \u00b7 hidden" else "")
                        Row {
                            TextButton(
                                enabled = !snack.isSending() && message.value.isNotBlank(),
                                // ActionLambda 7 ("Reply sent"; the field empties, the gate loads again).
                                onClick = { app.saveable.ActionLambda(h1.c1_2(message), snack, container, pageId, comment, load, 7).invoke() },
                            ) { invokeContent(SettingKeys.replyButton, this, currentComposer, 0) }
                            TextButton(
                                enabled = !snack.isSending(),
                                onClick = { CommentVisibilityAction(container, pageId, comment, load, snack).invoke() },
                            ) { Text(if (comment.bool("is_hidden")) "Unhide" else "Hide") }
                            TextButton(
                                enabled = !snack.isSending(),
                                onClick = { CommentVisibilityAction(snack, container, pageId, comment, load, 3).invoke() },
                            ) { invokeContent(SettingKeys.deleteButton, this, currentComposer, 0) }
                        }
                    }
                }
            }
        }
        OutlinedButton(enabled = !snack.isSending(), onClick = { confirmDelete.value = true }) {
            invokeContent(SettingKeys.deleteReelButton, this, currentComposer, 0)
        }
    }
}

/** The missed posts dialog's choices: shift, spread or keep. */
@Composable
fun MissedPostsOptions(missed: Long, mode: MutableState<String>) {
    Column {
        UiWidgets.BodyText("$missed scheduled post(s) missed their time while the Page was paused. How should they go out?")
        listOf(
            "shift" to "Shift them to the next posting times",
            "spread" to "Spread them out, one every 15 minutes from now",
            "keep" to "Keep their times (they go out right away)",
        ).forEach { (value, label) ->
            Row(
                Modifier.fillMaxWidth().clickable { mode.value = value },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = mode.value == value, onClick = { mode.value = value })
                Text(label)
            }
        }
    }
}

/**
 * Resume in the missed posts dialog: [GuideSection] (its button, enabled while
 * nothing is sending), whose PublishResumedAction resumes in the chosen mode (api/pages/resume)
 * until done, then closes the dialog and reloads.
 */
@Composable
fun MissedPostsConfirm(
    missed: Long,
    mode: MutableState<String>,
    container: AppContainer,
    pageId: String,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
    snack: SnackController,
) {
    GuideSection(missed, h1.c1_2(mode), container, pageId, rf.a_2.wrap(onDismiss), rf.a_2.wrap(onDone), snack)
        .invoke(h1.t_2.wrap(currentComposer), 0)
}

/**
 * Moves the Page's pending posts to its new posting times (api/pages/retime) on the app's scope,
 * since the confirmation closes first, then reports how many moved in the shell's snackbar.
 */
fun retimePendingPosts(snack: SnackController, container: AppContainer, pageId: String, onDismiss: () -> Unit, onDone: () -> Unit) {
    container.coroutineScope.launch {
        val result = retimePages(container, pageId)
        val text = when (result) {
            is ApiSuccess -> "${result.data} post(s) re-timed"
            is Http -> result.message
            else -> "Re-timing failed"
        }
        withContext(Dispatchers.Main) {
            onDone()
            onDismiss()
            snack.hostState.showSnackbar(text)
        }
    }
}

/**
 * The posting times dialog's body: app/ui/social/SocialLambda.kt kind 11 (the
 * timezone note, the times as chips that remove themselves, Add time, posts per day and the weekdays).
 */
@Composable
fun PostingTimesEditor(page: JsonObject, times: SnapshotStateList<String>, perDay: MutableIntState, days: SnapshotStateList<Int>) {
    @Suppress("UNCHECKED_CAST")
    SocialLambda(page, r1.q_2(times as SnapshotStateList<Any?>), h1.h1_2(perDay), r1.q_2(days as SnapshotStateList<Any?>), 11)
        .invoke(h1.t_2.wrap(currentComposer), 0)
}

/** The Videos tab: the Page's videos in the cloud library (api/videos). */
@Composable
fun PageVideosTab(container: AppContainer, pageId: String, go: (String) -> Unit) {
    val load = UiWidgets.rememberLoad(pageId) {
        container.apiCaller.getWithCache("api/videos", "page" to pageId, "limit" to 50)
    }
    UiWidgets.LoadView(
        load,
        { data -> data.objList("videos").isEmpty() },
        "No videos for this Page yet.",
        { _ -> item { TextButton({ go("library") }) { Text("Open the cloud library") } } },
    ) { data ->
        items(data.objList("videos")) { video ->
            UiWidgets.SectionCard(video.string("name") ?: video.string("id") ?: "", video.string("status")) {
                UiWidgets.CaptionText(UiWidgets.bytesText(video.longOrNull("size")))
            }
        }
    }
}
