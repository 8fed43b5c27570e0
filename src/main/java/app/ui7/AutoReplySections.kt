/*
 * The bodies of the auto-reply screens' sections. Most composables here take a section's loaded
 * JSON and draw cards, rows and chips with UiWidgets, reading fields by name and falling back to
 * empty text, "never" or an id when a field is absent. Buttons build action objects from the
 * section's snack, container and gate.gate. Selection, dialog and editor state lives in
 * MutableState or SnapshotStateList values passed in by the caller, which these composables read
 * and write directly. The rule editor's fields and its Save button share the same states. The
 * niche pickers share one checkbox list that edits the caller's id list.
 */
package app.ui7

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.SnackController
import app.data.UiWidgets
import app.gardevel.ui.RemovePageDialog
import app.screen.AppContainer
import app.screen.PostRepository
import json.boolOrNull
import json.list
import json.obj
import json.objectList
import json.stringOr
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import data.AppActions
import ui.ScreenHost
import ui.SectionGate
import ui.UiState
import ui.dropdownSelector

/*
 * The rows and fields of AutoReplyScreens.kt's sections, drawn with app.data.UiWidgets' pieces.
 * Actions go through the section's snack (a failure shows its message) and reload the section.
 */

/** A row of buttons, the chosen one filled. */
@Composable
private fun choiceRow(options: List<Pair<String, String>>, selected: String?, onSelect: (String) -> Unit) {
    // Buttons are matched by key, so a null selected leaves every button outlined; commentFilters
    // passes "" for a null filter so "All" shows filled.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((key, label) in options) {
            // Both branches call onSelect, so tapping the chosen button sets the same value again.
            if (key == selected) Button(onClick = { onSelect(key) }) { Text(label) }
            else OutlinedButton(onClick = { onSelect(key) }) { Text(label) }
        }
    }
}

/**
 * Gives the primitive's content as text (a count arrives as its digits), or null when the object,
 * the key or a primitive is missing; formatCount receives that text.
 */
private fun JsonObject?.number(key: String): Any? = (this?.get(key) as? JsonPrimitive)?.content

// ── Analytics ────────────────────────────────────────────────────────────────

@Composable
internal fun statsItems(
    stats: Pair<JsonObject, JsonObject?>,
    days: MutableState<String>,
    container: AppContainer,
    snack: SnackController,
    gate: SectionGate<Pair<JsonObject, JsonObject?>>,
    metric: MutableState<String>,
    context: Context,
) {
    // top is null when the overview loaded but the top posts did not.
    val (overview, top) = stats
    // The keys are strings compared with days.value, so a days value outside these three leaves
    // every button outlined.
    choiceRow(listOf("7" to "7 days", "30" to "30 days", "90" to "90 days"), days.value) { days.value = it }
    // updatedAt goes in raw; when formatRelativeTime gives null the subtitle reads "Updated
    // never".
    UiWidgets.sectionCard("Overview", "Updated ${UiWidgets.formatRelativeTime(overview["updatedAt"]) ?: "never"}") {
        val totals = overview.obj("totals")
        // Only labels whose key exists in totals are listed, in metricLabels' order, so a missing
        // totals object lists nothing.
        UiWidgets.detailList(metricLabels.filterKeys { totals?.containsKey(it) == true }
            .map { (key, label) -> label to UiWidgets.formatCount(totals.number(key)) }.toTypedArray())
        // Each tap builds DialogAction kind 4 with the snack, container and gate.gate and invokes
        // it at once.
        TextButton(onClick = { DialogAction(snack, container, gate.gate, 4).invoke() }) { Text("Refresh numbers") }
    }
    // ScreensKt.kt's sync status of the Pages and the CSV export of the chosen range.
    SyncStatus(container)
    // A metric with no label shows its raw key.
    UiWidgets.sectionCard("Top posts", "Sorted by ${metricLabels[metric.value] ?: metric.value}") {
        // The dropdown offers every metricLabels entry; choosing one only writes metric.value.
        UiWidgets.dropdownSelector(metricLabels.toList(), metric.value) { metric.value = it }
        val posts = top.objectList("posts")
        // The null check comes first, so a failed load shows the note rather than the empty state.
        if (top == null) UiWidgets.NoteText("The top posts could not be loaded.")
        else if (posts.isEmpty()) UiWidgets.emptyState("No published posts in this range.")
        for (post in posts) {
            // Posts without a permalink still draw a row, but tapping it does nothing.
            val link = post.stringOr("permalink")
            // The title is the message cut to 80 characters; the subtitle joins the Page name, the
            // metric's label and that post's value from its own metrics object.
            UiWidgets.ActionRow(
                post.stringOr("message")?.take(80) ?: "(no text)",
                "${post.stringOr("pageName") ?: ""} · ${metricLabels[metric.value] ?: metric.value}: " +
                    UiWidgets.formatCount(post.obj("metrics").number(metric.value)),
                onClick = { if (link != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
            )
        }
    }
    // The export gets days.value, so it covers the range chosen at the top.
    ExportCsvSection(container, days.value)
    // The export row (ActionRowContent): the daily or the content CSV saved through the
    // create-document screen (PickedUriHandler writes it), or the daily CSV shared.
    val scope = cg.b0_2.wrap(rememberCoroutineScope())
    // pending is remembered so it outlives recomposition, and the same instance goes to both
    // PickedUriHandler and ActionRowContent, which is how they share state across the picker round
    // trip.
    val pending = remember { h1.c1_2(mutableStateOf<Any?>(null)) }
    // The launcher is registered during composition; CreateDocument gives the chosen Uri, or null
    // when the user cancels, and every result is passed to PickedUriHandler kind 0.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { PickedUriHandler(scope, pending, snack, context, 0).invoke(it) }
    // Keyed on picker, so the wrapper is rebuilt only when the launcher instance changes.
    val saver = remember(picker) { e.h_2(picker) }
    // Invoked with the current composer, so the export row draws inline as part of this section.
    ActionRowContent(scope, container, days.value, snack, saver, context, pending, 1).invoke(null, h1.t_2.wrap(currentComposer), 0)
}

// ── Needs attention ──────────────────────────────────────────────────────────

@Composable
internal fun attentionHeader() {
    UiWidgets.HintText("Pages with a problem, failed posts and queues running low.")
}

/**
 * Draws, in order: a banner with a bulk remove dialog for removable Pages, one card per Page
 * listing its issues, and a failed-posts card; taps call open with "page/<id>" or "post/<id>".
 */
@Composable
internal fun pageAttentionItems(data: JsonObject, open: (String) -> Unit, pageActions: PostRepository, container: AppContainer) {
    // A missing id or name becomes "", so every entry yields a RemovablePage.
    val removable = data.objectList("removablePages").map { RemovablePage(it.stringOr("id") ?: "", it.stringOr("name") ?: "") }
    if (removable.isNotEmpty()) {
        // The singular wording is used only for exactly one Page.
        UiWidgets.warningBanner(if (removable.size == 1) "1 Page can be removed" else "${removable.size} Pages can be removed")
        RemovePageDialog(pageActions, removable, fillWidth = true)
    }
    for (page in data.objectList("pages")) {
        val id = page.stringOr("id") ?: ""
        // The title falls back to the id; a Page without an id opens "page/".
        UiWidgets.sectionCard(page.stringOr("name") ?: id, onClick = { open("page/$id") }) {
            for (issue in page.objectList("issues")) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The level is both the chip's text and its status, empty when missing.
                    UiWidgets.statusChip(issue.stringOr("level") ?: "", issue.stringOr("level"))
                    UiWidgets.BodyText(issue.stringOr("text") ?: "")
                }
            }
            // Only an explicit true shows the per-Page remove; a missing or false flag shows
            // nothing.
            if (page.boolOrNull("removable") == true) {
                RemovePageDialog(pageActions, listOf(RemovablePage(id, page.stringOr("name") ?: "")))
            }
        }
    }
    // The card is drawn only when at least one post failed; each row's subtitle prefers the error
    // over the caption.
    val posts = data.objectList("posts")
    if (posts.isNotEmpty()) UiWidgets.sectionCard("Failed posts") {
        for (post in posts) {
            UiWidgets.ActionRow(
                post.stringOr("page") ?: "",
                post.stringOr("error") ?: post.stringOr("caption") ?: "",
                onClick = { open("post/${post.stringOr("id") ?: ""}") },
            )
        }
    }
}

// ── Handled comments ─────────────────────────────────────────────────────────

@Composable
internal fun commentFilters(query: MutableState<String>, filter: MutableState<String?>) {
    // loadComments matches this text against message, from and reply, trimmed and
    // case-insensitive.
    UiWidgets.StateTextField("Search comments", query)
    // "" stands for All, so a null filter selects it; choosing All stores null again, which
    // loadComments turns back into "".
    choiceRow(listOf("" to "All", "replied" to "Replied", "failed" to "Failed", "skipped" to "Skipped"), filter.value ?: "") {
        filter.value = it.ifEmpty { null }
    }
}

/**
 * One log card per entry of "comments", the filtered list loadComments adds; Reply stores that
 * comment in the caller's replyTo.
 */
@Composable
internal fun commentItems(
    data: JsonObject,
    snack: SnackController,
    container: AppContainer,
    gate: SectionGate<JsonObject>,
    context: Context,
    replyTo: MutableState<JsonObject?>,
    filter: MutableState<String?>,
) {
    for (comment in data.objectList("comments")) logCard(comment, container, snack, gate) { replyTo.value = comment }
}

/** One automation log entry: the comment, its status, the reply or the error; Retry (NotificationActionLambda kind 6) and Reply. */
@Composable
private fun logCard(log: JsonObject, container: AppContainer, snack: SnackController, gate: SectionGate<JsonObject>, onReply: () -> Unit) {
    // A missing status becomes "" and is both the chip's text and its status.
    val status = log.stringOr("status") ?: ""
    UiWidgets.sectionCard(
        "${log.stringOr("from") ?: ""} on ${log.stringOr("pageName") ?: ""}",
        log.stringOr("message"),
        trailing = { UiWidgets.statusChip(status, status) },
    ) {
        // The reply and error lines appear only when the entry has them.
        log.stringOr("reply")?.let { UiWidgets.BodyText("Reply: $it") }
        log.stringOr("error")?.let { UiWidgets.NoteText(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Retry is offered only for the status "failed"; it hands the log, gate.gate and the
            // snack to NotificationActionLambda kind 6.
            if (status == "failed") TextButton(onClick = { NotificationActionLambda(container, log, gate.gate, snack, 6).invoke() }) { Text("Retry") }
            // Reply is offered whatever the status.
            TextButton(onClick = onReply) { Text("Reply") }
        }
    }
}

// ── Automation logs ──────────────────────────────────────────────────────────

@Composable
internal fun activityItems(data: JsonObject, container: AppContainer, snack: SnackController, gate: SectionGate<JsonObject>) {
    // Here the reply target is local to the section, unlike commentItems, where the caller owns
    // it.
    val replyTo = remember { mutableStateOf<JsonObject?>(null) }
    val logs = data.objectList("logs")
    // The empty text does not end the function; with no logs the loop below simply draws nothing.
    if (logs.isEmpty()) UiWidgets.emptyState("No automatic replies yet.")
    for (log in logs) logCard(log, container, snack, gate) { replyTo.value = log }
    val log = replyTo.value
    // The dialog shows while a log is chosen and dismissing clears it; Send hands the entered
    // values to replyAutoReply for that log.
    if (log != null) dropdownSelector(
        title = "Reply to ${log.stringOr("from") ?: "comment"}",
        options = listOf(Triple("Reply", "", true)),
        confirm = "Send",
        onDismiss = { replyTo.value = null },
    ) { values ->
        ActionCallbacks(snack, container, log, gate.gate).replyAutoReply(values)
    }
}

// ── Rules ────────────────────────────────────────────────────────────────────

@Composable
internal fun ruleItems(
    data: Pair<JsonObject, JsonObject>,
    snack: SnackController,
    container: AppContainer,
    gate: SectionGate<Pair<JsonObject, JsonObject>>,
    go: (String) -> Unit,
    newRule: MutableState<Boolean>,
    testing: MutableState<Boolean>,
    editOpen: MutableState<JsonObject?>,
    deleteRule: MutableState<JsonObject?>,
) {
    // The Rules tab, SectionLoader kind 1: the automation card (New rule, Test a comment,
    // Logs), the status's Pages card, "Rules (N)", the placeholder while there is none, and the rule
    // rows (RuleViews kind 3, whose Edit and Delete set editOpen and deleteRule).
    val scope = InPlaceListScope()
    // The four dialog states are passed wrapped so SectionLoader's buttons and rule rows can set
    // them, and its items are added to scope.
    SectionLoader(snack, container, gate.gate, go, h1.c1_2(newRule), h1.c1_2(testing), h1.c1_2(editOpen), h1.c1_2(deleteRule))
        .invoke(f0.i_2.wrap(scope), data)
    // Draw renders what SectionLoader added, so it has to come after the invoke above.
    scope.Draw()
}

/** The rule editor's fields: [ScreenHostContent], a list of them ([RankingListContent]). */
@Composable
internal fun RuleEditorFields(
    name: MutableState<String>,
    mode: MutableState<String>,
    keywords: MutableState<String>,
    replies: MutableState<String>,
    allPages: MutableState<Boolean>,
    topLevel: MutableState<Boolean>,
    testMode: MutableState<Boolean?>,
    perHour: MutableState<String>,
    perDay: MutableState<String>,
    cooldown: MutableState<String>,
    priority: MutableState<String>,
    container: AppContainer,
    pages: List<JsonObject>,
    pageRefs: SnapshotStateList<String>,
) {
    // All eleven field states and pageRefs are passed through, so the fields edit the same states
    // that RuleSaveButton later reads.
    ScreenHostContent(
        h1.c1_2(name), h1.c1_2(mode), h1.c1_2(keywords), h1.c1_2(replies), h1.c1_2(allPages), h1.c1_2(topLevel),
        h1.c1_2(testMode), h1.c1_2(perHour), h1.c1_2(perDay), h1.c1_2(cooldown), h1.c1_2(priority), container, pages,
        r1.q_2(pageRefs),
    ).invoke(h1.t_2.wrap(currentComposer), 0)
}

/**
 * The rule editor's Save button: [SearchBarContent] (enabled while nothing is
 * sending), whose [RuleSaveAction] saves the rule.
 */
@Composable
internal fun RuleSaveButton(
    name: MutableState<String>,
    keywords: MutableState<String>,
    replies: MutableState<String>,
    perHour: MutableState<String>,
    perDay: MutableState<String>,
    cooldown: MutableState<String>,
    priority: MutableState<String>,
    mode: MutableState<String>,
    allPages: MutableState<Boolean>,
    topLevel: MutableState<Boolean>,
    testMode: MutableState<Boolean?>,
    container: AppContainer,
    pageRefs: SnapshotStateList<String>,
    onDismiss: () -> Unit,
    onSaved: () -> Unit,
    rule: JsonObject?,
    snack: SnackController,
) {
    // The same states in SearchBarContent's own argument order, which differs from
    // RuleEditorFields'; swapping two of the same type would still compile.
    SearchBarContent(
        h1.c1_2(name), h1.c1_2(keywords), h1.c1_2(replies), h1.c1_2(perHour), h1.c1_2(perDay), h1.c1_2(cooldown),
        h1.c1_2(priority), h1.c1_2(mode), h1.c1_2(allPages), h1.c1_2(topLevel), h1.c1_2(testMode), container,
        r1.q_2(pageRefs), rf.a_2.wrap(onDismiss), rf.a_2.wrap(onSaved), rule, snack,
    ).invoke(h1.t_2.wrap(currentComposer), 0)
}

// ── Niche groups ─────────────────────────────────────────────────────────────

@Composable
internal fun groupListHeader(snack: SnackController, container: AppContainer, gate: SectionGate<JsonObject>, showCreate: MutableState<Boolean>) {
    // NicheUploadingContent's card: the list's totals, New group, and the suggested groups while none exists.
    val data = gate.data.value ?: JsonObject(emptyMap())
    // While nothing has loaded, data and its stats fall back to empty objects; the cast hands the
    // Boolean state on as MutableState<Any?>, so only Booleans may be written to it.
    @Suppress("UNCHECKED_CAST")
    NicheUploadingContent(data.obj("stats") ?: JsonObject(emptyMap()), data, snack, container, gate.gate, showCreate as MutableState<Any?>)
}

/** "N Pages · N videos · N/day · scheduled N · failed N", as the group card words it. */
internal fun groupSummary(group: JsonObject): String {
    // stats may be null, in which case number and formatCount receive null.
    val stats = group.obj("stats")
    // The per-day figure is the count of times, e.g. two times give "2/day"; pausedReason is
    // appended after " · " only when present.
    return "${UiWidgets.formatCount(stats.number("pages"))} Pages · ${UiWidgets.formatCount(stats.number("videos"))} videos · " +
        "${group.list("times").size}/day · scheduled ${UiWidgets.formatCount(stats.number("scheduled"))} · " +
        "failed ${UiWidgets.formatCount(stats.number("failed"))}${group.stringOr("pausedReason")?.let { " · $it" } ?: ""}"
}

/**
 * One card per group, drawn by CreatorCard; tapping a card passes the group's id to open.
 */
@Composable
internal fun groupItems(data: JsonObject, open: (String) -> Unit, snack: SnackController, container: AppContainer, gate: SectionGate<JsonObject>) {
    // Remembered per container so the actions object is not rebuilt on each recomposition.
    val actions = remember(container) { AppActions(container) }
    // The host is built on each composition, from the remembered scope and the snack's host state.
    val host = ScreenHost(rememberCoroutineScope(), snack.hostState)
    for (group in data.objectList("groups")) {
        val id = group.stringOr("id") ?: ""
        // RankingCardContent.kt's card; its switch keeps its own request state.
        key(id) {
            val state = remember { UiState() }
            UiWidgets.sectionCard(onClick = { open(id) }) { CreatorCard(group, group.obj("stats") ?: JsonObject(emptyMap()), state, actions, host) }
        }
    }
}

/**
 * The group card first, then the Pages and Videos cards, all from the same loaded data and
 * groupId.
 */
@Composable
internal fun groupDetailItems(
    data: JsonObject,
    snack: SnackController,
    container: AppContainer,
    groupId: String,
    gate: SectionGate<JsonObject>,
    showSettings: MutableState<Boolean>,
    open: (String) -> Unit,
    deleteOpen: MutableState<Boolean>,
    addPostsOpen: MutableState<Boolean>,
    addVideosOpen: MutableState<Boolean>,
) {
    // A missing group becomes an empty object so the cards still draw.
    val group = data.obj("group") ?: JsonObject(emptyMap())
    // The group card (PublishScheduleSection): auto-upload, times, days, order, the
    // counts, Edit (the schedule), Run now, Retry, Run history and Remove (the group).
    val stats = data.obj("stats") ?: group.obj("stats") ?: JsonObject(emptyMap())
    // stats prefers the top-level stats, then the group's own; a history tap opens
    // "nichehistory/<id>".
    PublishScheduleSection(group, gate.gate, container, groupId, snack, stats, showSettings, { id: String -> open("nichehistory/$id") }, deleteOpen, 1)
        .invoke(Unit, currentComposer, 0)
    // The Pages and Videos cards (ContentSection kinds 1 and 3): their buttons open the pickers.
    @Suppress("UNCHECKED_CAST")
    ContentSection(data, container, snack, groupId, gate.gate, h1.c1_2(addPostsOpen) as h1.c1_2<JsonObject?>, 1).b(null, h1.t_2.wrap(currentComposer), 0)
    // Kind 3 is the Videos card, driven by addVideosOpen, cast like the Pages card's state.
    @Suppress("UNCHECKED_CAST")
    ContentSection(data, snack, container, groupId, gate.gate, h1.c1_2(addVideosOpen) as h1.c1_2<JsonObject?>, 3).b(null, h1.t_2.wrap(currentComposer), 0)
}

/**
 * A label taking the spare width with a Remove button at the end.
 */
@Composable
private fun memberRow(label: String, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        TextButton(onClick = onRemove) { Text("Remove") }
    }
}

/**
 * Edits the posting times, timezone, order and caption template in the caller's states.
 */
@Composable
internal fun GroupSettingsFields(
    times: SnapshotStateList<String>,
    timezone: MutableState<String>,
    order: MutableState<String>,
    caption: MutableState<String>,
) {
    // The text of a time not yet added; it lives only in this composable.
    val newTime = remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        UiWidgets.HintText("Posting times")
        // Iterates a copy, so removing a time from inside its click does not disturb the list
        // being drawn.
        for (time in times.toList()) memberRow(time) { times.remove(time) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(newTime.value, { newTime.value = it }, Modifier.weight(1f), label = { Text("Add a time (HH:mm)") }, singleLine = true)
            // A rejected entry keeps its text so it can be corrected.
            TextButton(onClick = {
                val t = newTime.value.trim()
                if (Regex("^([01]\\d|2[0-3]):[0-5]\\d$").matches(t) && t !in times) {
                    times.add(t)
                    // The field is cleared only after a successful add.
                    newTime.value = ""
                }
            }) { Text("Add") }
        }
        UiWidgets.StateTextField("Timezone", timezone)
        // The stored keys are "fifo", "random" and "newest".
        UiWidgets.dropdownSelector(listOf("fifo" to "Oldest first", "random" to "Random", "newest" to "Newest first"), order.value) { order.value = it }
        UiWidgets.StateTextField("Caption template", caption, singleLine = false, maxLines = 4)
    }
}

/** The checkbox list of a picker: [key]'s objects of the loaded data, by id. */
@Composable
internal fun PickerList(gate: SectionGate<JsonObject>, key: String, container: AppContainer, selected: SnapshotStateList<String>) {
    // Until data arrives the list shows the gate's error, or a spinner when there is none, and
    // returns early.
    val data = gate.data.value
    if (data == null) {
        gate.error?.let { UiWidgets.NoteText(it) } ?: UiWidgets.loadingIndicator()
        return
    }
    val entries = data.objectList(key)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        if (entries.isEmpty()) UiWidgets.NoteText("Nothing to add.")
        for (entry in entries) {
            // Entries without an id are skipped, since selection is kept by id.
            val id = entry.stringOr("id") ?: continue
            // Tapping the row and ticking the box both edit the same selected list, so the
            // checkbox always follows list membership.
            Row(Modifier.fillMaxWidth().clickable { if (id in selected) selected.remove(id) else selected.add(id) }.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = id in selected, onCheckedChange = { if (it) selected.add(id) else selected.remove(id) })
                // The label falls back from name to caption to the id.
                Text(entry.stringOr("name") ?: entry.stringOr("caption") ?: id)
            }
        }
    }
}
