/*
 * Builds the auto-reply and niche-group screens: statistics, Pages needing attention, handled
 * comments, reply rules, the activity log, the group list, group detail and two dialogs (a
 * checkbox picker and the rule editor). Each section gets its data from an actionGate around an
 * AppContainer loader and hands that gate to sectionCard, which renders the loaded data.
 * Remembered flags or objects control each dialog: a dialog is shown while its state is set, and
 * dismissing it clears that state. Actions that change data call gate.reload() once they finish,
 * so the section shows fresh data.
 */
@file:JvmName("AutoReplyScreens")

package app.ui7

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.screen.AppContainer
import json.boolOrNull
import json.list
import json.longOrNull
import json.obj
import json.objectList
import json.stringOr
import kotlinx.serialization.json.JsonObject
import pages.rememberPageActions
import ui.actionGate
import ui.confirmDialog
import ui.currentSnack
import ui.dropdownSelector
import ui.sectionCard

/** The static SubmitAction kind 1 reads before its call, only to load this file's class. */
@JvmField val SENTINEL: Any = Any()

// ── Stats + All-clear ────────────────────────────────────────────────────────

@Composable
fun StatsSection(container: AppContainer) {
    val context = LocalContext.current
    val snack = currentSnack()
    // Days is kept as text starting at "30", and metric starts at "views". Both values go to
    // actionGate together with the loader that reads them.
    val days = remember { mutableStateOf("30") }
    val metric = remember { mutableStateOf("views") }
    val gate = actionGate(days.value, metric.value) { container.loadStats(days.value, metric.value) }
    // statsItems gets the state holders themselves, not their values, so a change it makes to days
    // or metric is what the next load reads.
    sectionCard(gate = gate) { stats -> statsItems(stats, days, container, snack, gate, metric, context) }
}

/** Pages that need attention; shows an all-clear line when none do. */
@Composable
fun AllClearMessage(container: AppContainer, open: (String) -> Unit) {
    val gate = actionGate { container.loadPagesNeedingAttention() }
    // Page actions reload the list once they finish.
    val pageActions = rememberPageActions(container) { gate.reload() }
    sectionCard(
        gate = gate,
        items = { it.objectList("pages") },
        body = "All good – no Page needs attention.",
        header = { attentionHeader() }
    ) { data -> pageAttentionItems(data, open, pageActions, container) }
}

/**
 * Display labels keyed by metric identifier; "views", the starting value of StatsSection's metric
 * state, shows as "Views".
 */
val metricLabels = mapOf(
    "views" to "Views", "viewers" to "Viewers", "engagements" to "Engagements",
    "reactions" to "Reactions", "comments" to "Comments", "shares" to "Shares",
    "clicks" to "Clicks", "followers" to "Followers", "follows" to "New follows",
    "unfollows" to "Unfollows", "video_views" to "Video views", "watch_time" to "Watch time"
)

// ── Comments ─────────────────────────────────────────────────────────────────

@Composable
fun CommentsSection(container: AppContainer) {
    val context = LocalContext.current
    val snack = currentSnack()
    val query = remember { mutableStateOf("") }
    // While replyTo holds a comment, the reply dialog below is shown. commentItems receives the
    // holder so it can set it.
    val replyTo = remember { mutableStateOf<JsonObject?>(null) }
    val selected = remember { mutableStateListOf<String>() }
    val filter = remember { mutableStateOf<String?>(null) }
    // The query text and the optional filter (null when unset) go to the gate and to the loader
    // alike.
    val gate = actionGate(query.value, filter.value) { container.loadComments(query.value, filter.value) }
    sectionCard(
        gate = gate,
        items = { it.objectList("comments") },
        body = "No comments handled yet.",
        header = { commentFilters(query, filter) }
    ) { data -> commentItems(data, snack, container, gate, context, replyTo, filter) }
    // Copied into a local because replyTo.value is a property of a state object and can't be
    // smart-cast. The lambdas below then capture one non-null comment.
    val reply = replyTo.value
    // The title falls back to "comment" when the comment has no "from" string. The single option
    // yields values[0] as the reply text.
    if (reply != null) dropdownSelector(
        title = "Reply to ${reply.stringOr("from") ?: "comment"}",
        options = listOf(Triple("Reply", "", true)),
        confirm = "Send",
        onDismiss = { replyTo.value = null }
    ) { values ->
        ActionCallbacks(snack, container, reply, gate.gate).replyAutoReply(values)
    }
}

// ── Rules ────────────────────────────────────────────────────────────────────

@Composable
fun RulesSection(container: AppContainer, go: (String) -> Unit) {
    val snack = currentSnack()
    // Two separate states open the editor: newRule for a blank rule, editOpen for an existing one.
    // deleteRule and testing control their own dialogs.
    val editOpen = remember { mutableStateOf<JsonObject?>(null) }
    val newRule = remember { mutableStateOf(false) }
    val deleteRule = remember { mutableStateOf<JsonObject?>(null) }
    val testing = remember { mutableStateOf(false) }
    val gate = actionGate { container.loadRules() }
    sectionCard(gate = gate) { data ->
        ruleItems(data, snack, container, gate, go, newRule, testing, editOpen, deleteRule)
    }
    // One RuleEditor serves both cases. A null editOpen.value gives the "New rule" title and the
    // default field values.
    if (newRule.value || editOpen.value != null) {
        // The Page list comes from the second element of the loaded pair, and is empty until the
        // first load completes.
        val pages = gate.data.value?.second?.objectList("pages") ?: emptyList()
        // Dismissing clears both newRule and editOpen, whichever one opened the editor. Saving
        // only reloads the rules.
        RuleEditor(
            container, editOpen.value, pages,
            { newRule.value = false; editOpen.value = null },
            { gate.reload() }
        )
    }
    // The confirmation stays on screen while deleteRule is non-null. If the rule has no name, the
    // title shows empty quotes.
    deleteRule.value?.let { rule ->
        confirmDialog(
            title = "Delete rule “${rule.stringOr("name") ?: ""}”?",
            body = "It stops replying immediately.",
            confirm = "Delete", destructive = true,
            onDismiss = { deleteRule.value = null }
        ) { NotificationActionLambda(container, rule, gate.gate, snack, 5).invoke() }
    }
    // The test dialog has one field. Its values go to apiRequestCoroutine through snack.sendOnce,
    // and the result is cast to JsonObject for ResultMessageHandler2.
    if (testing.value) dropdownSelector(
        title = "Test a comment",
        options = listOf(Triple("Comment text", "", true)),
        confirm = "Test",
        hint = "Checks which rule would answer (nothing is posted).",
        onDismiss = { testing.value = false }
    ) { values -> snack.sendOnce(null, { apiRequestCoroutine(7, container, values) }) { ResultMessageHandler2(snack, 1)(it as JsonObject) } }
}

// ── Activity log ─────────────────────────────────────────────────────────────

@Composable
fun ActivitySection(container: AppContainer) {
    val snack = currentSnack()
    val gate = actionGate { container.loadActivity() }
    // activityItems gets the gate and the snack so that its actions can report results and reload
    // the log.
    sectionCard(gate = gate) { data -> activityItems(data, container, snack, gate) }
}

// ── Niche Groups ─────────────────────────────────────────────────────────────

@Composable
fun NicheGroupsSection(container: AppContainer, open: (String) -> Unit) {
    val snack = currentSnack()
    val showCreate = remember { mutableStateOf(false) }
    val gate = actionGate { container.loadGroups() }
    sectionCard(
        gate = gate,
        items = { it.objectList("groups") },
        body = "No niche groups yet.",
        header = { groupListHeader(snack, container, gate, showCreate) }
    ) { data -> groupItems(data, open, snack, container, gate) }
    // Values come back in option order: values[0] is the group name and values[1] the description,
    // which may be blank.
    if (showCreate.value) dropdownSelector(
        title = "New niche group",
        options = listOf(
            Triple("Group name", "", false),
            Triple("Description (optional)", "", false)
        ),
        confirm = "Create",
        onDismiss = { showCreate.value = false }
    ) { values ->
        snack.launch {
            // The new group's id is read from createGroup. The reload runs before navigation, so
            // the list is refreshed before open(id) leaves this screen.
            val id = container.createGroup(values[0], values[1])
            gate.reload()
            open(id)
        }
    }
}

@Composable
fun GroupDetail(container: AppContainer, groupId: String, open: (String) -> Unit) {
    val snack = currentSnack()
    val addPostsOpen = remember { mutableStateOf(false) }
    val addVideosOpen = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val deleteOpen = remember { mutableStateOf(false) }
    // groupId is passed to the gate along with the loader that fetches that group.
    val gate = actionGate(groupId) { container.loadGroup(groupId) }
    sectionCard(gate = gate) { data ->
        groupDetailItems(data, snack, container, groupId, gate, showSettings, open, deleteOpen, addPostsOpen, addVideosOpen)
    }
    // Each picker is shown while its flag is true. PickerDialog's Add calls onDismiss, which
    // clears the flag and removes the dialog together with its selection.
    if (addPostsOpen.value) {
        // The path is the request used to fetch candidates, and "pages" names the list field in
        // the response.
        PickerDialog(
            container, "Add Pages", "api/pages", "pages", { addPostsOpen.value = false }
        ) { ids ->
            snack.launch {
                // The ids go to the container before the reload, so the reloaded group includes
                // the new Pages.
                container.addPagesToGroup(groupId, ids)
                gate.reload()
            }
        }
    }
    if (addVideosOpen.value) {
        // Candidates are limited to videos with status=uploaded, at most 300 per request.
        PickerDialog(
            container, "Add videos", "api/videos?status=uploaded&limit=300", "videos", { addVideosOpen.value = false }
        ) { ids ->
            snack.launch {
                container.addVideosToGroup(groupId, ids)
                gate.reload()
            }
        }
    }
    // The settings dialog needs the loaded "group" object. Before it arrives, showSettings can be
    // true with nothing shown.
    if (showSettings.value) {
        val group = gate.data.value?.obj("group")
        if (group != null) {
            // remember has no keys inside this conditional. The values are copied from the group
            // when the dialog enters composition, edits stay local, and the values are dropped
            // when it closes. Reopening reads the latest group.
            val times = remember { mutableStateListOf(*group.list("times").toTypedArray()) }
            val timezone = remember { mutableStateOf(group.stringOr("timezone") ?: "") }
            val caption = remember { mutableStateOf(group.stringOr("captionTemplate") ?: "") }
            // A missing or blank orderMode becomes "fifo".
            val order = remember { mutableStateOf((group.stringOr("orderMode") ?: "").ifBlank { "fifo" }) }
            AlertDialog(
                onDismissRequest = { showSettings.value = false },
                // PageActions kind 0: its Save closes the dialog and sends the fields.
                confirmButton = { PageActions(h1.c1_2(showSettings), h1.c1_2(timezone), h1.c1_2(caption), h1.c1_2(order), container, groupId, r1.q_2(times), gate.gate, snack).invoke(h1.t_2.wrap(androidx.compose.runtime.currentComposer), 0) },
                dismissButton = { TextButton(onClick = { showSettings.value = false }) { Text("Cancel") } },
                title = { Text("Group settings") },
                text = { GroupSettingsFields(times, timezone, order, caption) }
            )
        }
    }
    // Delete group
    if (deleteOpen.value) confirmDialog(
        title = "Delete this group?",
        body = "Its future scheduled posts are cancelled (tokens come back). Videos stay in your library.",
        confirm = "Delete", destructive = true,
        onDismiss = { deleteOpen.value = false }
    ) { DeleteGroupAction(snack, container, groupId, 0).invoke() }
}

// ── Checkbox picker dialog ───────────────────────────────────────────────────

@Composable
fun PickerDialog(
    container: AppContainer,
    title: String,
    path: String,
    key: String,
    onDismiss: () -> Unit,
    onConfirm: (List<String>) -> Unit
) {
    // path is passed as the gate key as well as to getJson, so each dialog loads its own list.
    val gate = actionGate(path) { container.getJson(path) }
    // Ids are collected here by PickerList. Add passes a copy to onConfirm, then dismisses.
    val selected = remember { mutableStateListOf<String>() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm(selected.toList())
                onDismiss()
            }) { Text("Add") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(title) },
        text = { PickerList(gate, key, container, selected) }
    )
}

// ── Rule editor dialog ───────────────────────────────────────────────────────

@Composable
fun RuleEditor(
    container: AppContainer,
    rule: JsonObject?,
    pages: List<JsonObject>,
    onDismiss: () -> Unit,
    onSaved: () -> Unit
) {
    val snack = currentSnack()
    // rule is null for a new rule, so every field below starts from its default. These are name
    // "", mode "contains", all Pages on, top-level only on, limits 30 per hour and 200 per day, a
    // cooldown of 60 and priority 100.
    val name = remember { mutableStateOf(rule.stringOr("name") ?: "") }
    val mode = remember { mutableStateOf(rule.stringOr("matchMode") ?: "contains") }
    // Keywords are edited as one string: ["hi","price"] becomes "hi, price".
    val keywords = remember { mutableStateOf(rule.list("keywords").joinToString(", ")) }
    // Replies are joined by a line holding "---". Two replies "Thanks" and "DM us" become
    // "Thanks\n---\nDM us".
    val replies = remember { mutableStateOf(rule.list("replies").joinToString("\n---\n")) }
    // Any pageScope other than "all" starts with allPages off, and a missing scope counts as
    // "all".
    val allPages = remember { mutableStateOf((rule.stringOr("pageScope") ?: "all") == "all") }
    // SnapshotStateList so add/remove trigger recomposition.
    val pageRefs = remember { mutableStateListOf<String>().apply { addAll(rule.list("pageRefs")) } }
    // testMode stays null when the rule has no such flag, while topLevel falls back to true.
    val testMode = remember { mutableStateOf(rule.boolOrNull("testMode")) }
    val topLevel = remember { mutableStateOf(rule?.boolOrNull("topLevelOnly") ?: true) }
    // The numeric limits are held as text for the input fields. The stored number, or its default,
    // is turned into a string here.
    val perHour = remember { mutableStateOf("${rule.longOrNull("maxPerHour") ?: 30}") }
    val perDay = remember { mutableStateOf("${rule.longOrNull("maxPerDay") ?: 200}") }
    val cooldown = remember { mutableStateOf("${rule.longOrNull("cooldownMin") ?: 60}") }
    val priority = remember { mutableStateOf("${rule.longOrNull("priority") ?: 100}") }
    // RuleSaveButton receives every state holder together with the original rule, and
    // RuleEditorFields receives the same holders, so the values saved are exactly what the fields
    // show.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            RuleSaveButton(
                name, keywords, replies, perHour, perDay, cooldown, priority, mode, allPages, topLevel,
                testMode, container, pageRefs, onDismiss, onSaved, rule, snack
            )
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(if (rule == null) "New rule" else "Edit rule") },
        text = {
            RuleEditorFields(
                name, mode, keywords, replies, allPages, topLevel, testMode, perHour, perDay, cooldown,
                priority, container, pages, pageRefs
            )
        }
    )
}

// The screens as app/nav/NavRouteContent.java (the shell's route content) calls them.

/** Niche group (kind 1, "niche/{id}"): [GroupDetail] of [groupId]; what it opens goes to [open]. */
@Suppress("UNCHECKED_CAST")
fun AutoReplyEditScreen(changed: Int, composer: androidx.compose.runtime.Composer, container: AppContainer, groupId: String, open: Function1<*, *>) =
    app.ui.composeWith(composer) { GroupDetail(container, groupId) { route -> (open as (Any?) -> Any?).invoke(route) } }

/** Comment automation (kind 2): [RulesSection]; what it opens goes to [go]. */
@Suppress("UNCHECKED_CAST")
fun AutoReplyScreen(container: AppContainer, go: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.composeWith(composer) { RulesSection(container) { route -> (go as (Any?) -> Any?).invoke(route) } }
