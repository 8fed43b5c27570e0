/*
 * Renders one of seven content blocks chosen by kind, using a single composable with untyped
 * parameter slots. Each branch casts those slots to the concrete types it needs, so the caller
 * must put matching values in matching positions, or the cast throws at runtime. Branch 0 builds
 * the shell around the navigation host, and the other branches render page, upload-review,
 * connection, import-settings and batch sections from JsonObject data read through the util json
 * helpers. Click and toggle handlers are built inside remember, keyed on the values they capture,
 * so they are reused across recompositions and rebuilt only when one of those inputs changes.
 */
package app.nav

import actions.StateAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.screen.AppContainer
import cards.CardSection
import app.data.SnackController as ActionGate
import components.HintText
import components.ListRow
import components.ScreenModel
import components.SectionCard
import components.SwitchRow
import components.TextFieldRow
import components.formatCount
import components.formatTime
import dialogs.RemovePagesPrompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import media.CountUpdater
import media.UploadSession
import media.VideoItem
import app.ui7.AvatarContent
import app.ui7.invoke
import screens.BatchContent
import screens.ButtonContents
import screens.PageCallbackAction
import screens.PageRemovalState
import screens.PageTrailingContent
import app.ui7.RemovablePage
import screens.ReviewStepContent
import app.ui7.SaveToggleHandler
import screens.ToggleSelectionLambda
import util.jsonBool
import util.jsonChild
import util.jsonList
import util.jsonNumber
import util.jsonString
import util.jsonText
import widgets.StatusBanner

/**
 * Renders one of several captured content blocks; [kind] selects which one and how the
 * captured values are read.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConnectedPagesContent(
    kind: Int,
    receiver: Any,
    app: Any?,
    source: Any?,
    target: Any?,
    detail: Any?,
    state: Any?,
    callback: Any?
) {
    // The same slot means different things per kind: for example app is an AppContainer in most
    // branches but a SnapshotStateList of VideoItem in kind 2, and target is a CoroutineScope in
    // kind 0 but a PageRemovalState in kind 5.
    when (kind) {
        0 -> {
            val pad = receiver as PaddingValues
            val container = app as AppContainer
            val navController = source as NavHostController
            val coroutineScope = target as CoroutineScope
            val drawerState = detail as DrawerState
            val flag = state as MutableState<Boolean>
            val count = callback as MutableLongState
            Column(Modifier.padding(pad).fillMaxSize()) {
                StatusBanner(container.status)
                // Keyed on scope, drawer state and controller, so the navigation callback is
                // rebuilt whenever any of the three objects changes rather than keeping the first
                // ones it captured.
                val go = remember(coroutineScope, drawerState, navController) {
                    _MainShellGoAction_(coroutineScope, navController, drawerState)
                }
                // Both of these remember calls have no keys, so each action object is created once
                // for the life of this composition and keeps the flag and count state it captured
                // first.
                val onFlag = remember { StateAction(flag, 27) }
                val onCount = remember { CountUpdater(15, count) }
                ShellNavHost(container, navController, go, onFlag, onCount)
            }
        }
        1 -> {
            val summary = source as JsonObject
            val pages = target as ArrayList<JsonObject>
            val onSelect = detail as (String) -> Unit
            val container = app as AppContainer
            val selected = state as ArrayList<JsonObject>
            val removal = callback as PageRemovalState
            SectionCard("Pages", jsonText(summary, "pagesRelevant") + " with something to look at") {
                CardSection(pages, onSelect, container, selected, removal, 3)
            }
        }
        2 -> {
            val model = source as ScreenModel
            val files = app as SnapshotStateList<VideoItem>
            // A file counts as ready when it is already uploaded or its size is at most
            // 500,000,000 bytes. For example, a 400,000,000-byte file counts, while a
            // 600,000,000-byte file that is not yet uploaded does not.
            val readyCount = files.count { it.isUploaded() || it.sizeBytes <= 500000000L }
            val tokens = jsonChild(model.data.value, "tokens")
            // The promo flag is read from the nested "promo" object, while tokens is the "tokens"
            // child; both are read from the same model.data value.
            val promoApplies = jsonBool(jsonChild(model.data.value, "promo"), "appliesToYou")
            val session = target as UploadSession
            val choices = detail as SnapshotStateMap<String, Boolean>
            val dialogState = state as MutableState<Boolean>
            val detailsState = callback as MutableState<Boolean>
            SectionCard("3 \u00b7 Review") {
                ReviewStepContent(readyCount, promoApplies, tokens, session, files, choices, dialogState, detailsState)
            }
        }
        3 -> {
            val container = app as AppContainer
            val connection = source as JsonObject
            // Shows the current connection, falling back to "none" for a missing via. A missing
            // conn_state yields the subtitle "Current · ".
            ListRow(
                jsonString(connection, "via") ?: "none",
                "Current \u00b7 " + (jsonString(connection, "conn_state") ?: ""),
                leading = { AvatarContent(12, container, connection)() }
            )
            val candidates = jsonList(target as JsonObject, "candidates")
            val gate = detail as ActionGate
            val pageId = state as String
            val onDone = callback as () -> Unit
            // Each candidate's subtitle joins only the non-null parts with " · ". For example, an
            // active candidate that is not usable, has reason "expired" and has no verifiedAt
            // gives "In use · expired". A non-usable candidate with no reason drops that part
            // entirely.
            for (candidate in candidates) {
                val name = jsonString(candidate, "name") ?: ""
                val inUse = if (jsonBool(candidate, "active")) "In use" else null
                val publishState = if (jsonBool(candidate, "usable")) "Can publish" else jsonString(candidate, "reason")
                // verifiedAt is converted to Long before formatting; when it is absent the
                // "checked" part is left out.
                val checked = jsonNumber(candidate, "verifiedAt")?.let { "checked " + formatTime(it.toLong()) }
                ListRow(
                    name,
                    listOfNotNull(inUse, publishState, checked).joinToString(" \u00b7 "),
                    leading = { AvatarContent(13, container, candidate)() },
                    trailing = { CardSection(candidate, gate, container, pageId, onDone, 5) }
                )
            }
        }
        4 -> {
            val settings = source as JsonObject
            val onSaved = callback as () -> Unit
            val pageId = detail as String
            val container = app as AppContainer
            val gate = target as ActionGate
            val alertLevel = state as MutableState<String>
            // The field only edits alertLevel; the value is sent only when the Save button below
            // runs SaveAlertLevelAction with that same state.
            TextFieldRow("Low-queue alert level", alertLevel, numeric = true)
            // Both auto-import switches appear only when settings holds a non-empty "folders"
            // list; otherwise only the field, hint and button render.
            if (jsonList(settings, "folders").isNotEmpty()) {
                SwitchRow(
                    "Auto-import new videos from the Page folder",
                    jsonBool(settings, "auto_import"),
                    onCheckedChange = remember(gate, container, pageId, onSaved) {
                        // The two switch handlers differ only in their trailing number (0 here, 1
                        // below), and each is remembered separately under the same keys.
                        SaveToggleHandler(gate, container, pageId, onSaved, 0)
                    }
                )
                SwitchRow(
                    "Schedule imported videos automatically",
                    jsonBool(settings, "auto_import_schedule"),
                    onCheckedChange = remember(gate, container, pageId, onSaved) {
                        SaveToggleHandler(gate, container, pageId, onSaved, 1)
                    }
                )
            }
            jsonString(settings, "import_note")?.let { HintText(it) }
            // The button is disabled while gate.isBusy() is true; the check is re-read on each
            // recomposition, not observed by the button itself.
            Button(
                onClick = remember(gate, container, pageId, onSaved) {
                    SaveAlertLevelAction(gate, container, pageId, alertLevel, onSaved)
                },
                enabled = !gate.isBusy(),
                content = ButtonContents.save
            )
        }
        5 -> {
            val container = app as AppContainer
            val page = source as JsonObject
            ListRow(
                jsonString(page, "name") ?: "",
                "${formatCount(jsonNumber(page, "followers"))} followers \u00b7 via ${jsonString(page, "profile") ?: "\u2013"}",
                leading = { AvatarContent(14, container, page)() },
                trailing = { PageTrailingContent(page, 22) }
            )
            // Each counter goes through formatCount with the possibly-null number read from the
            // page.
            val upcoming = formatCount(jsonNumber(page, "upcoming"))
            val published = formatCount(jsonNumber(page, "published"))
            val failed = formatCount(jsonNumber(page, "failed"))
            val uploaded = formatCount(jsonNumber(page, "uploaded"))
            // Tags are appended only when present and not blank. For example, "news" gives " ·
            // Tags: news", while "  " or a missing value adds nothing.
            val tags = jsonString(page, "tags")?.takeIf { !it.isBlank() }?.let { " \u00b7 Tags: $it" } ?: ""
            HintText("Upcoming $upcoming \u00b7 Published $published \u00b7 Failed $failed \u00b7 In library $uploaded$tags")
            val gate = detail as ActionGate
            val model = state as ScreenModel
            val onOpen = callback as (String) -> Unit
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Selection buttons appear only when status is exactly "active", and a missing
                // status compares as "". The unselected case gets the select handler with 7 and
                // the selected case gets the deselect handler with 8.
                if ((jsonString(page, "status") ?: "") == "active") {
                    if (!jsonBool(page, "selected")) {
                        Button(
                            onClick = remember(gate, container, page, model) {
                                ToggleSelectionLambda(gate, container, page, model, 7)
                            },
                            enabled = !gate.isBusy(),
                            content = ButtonContents.select
                        )
                    } else {
                        Button(
                            onClick = remember(gate, container, page, model) {
                                ToggleSelectionLambda(gate, container, page, model, 8)
                            },
                            enabled = !gate.isBusy(),
                            content = ButtonContents.deselect
                        )
                    }
                }
                // The Open button is shown for every page, whatever its status or selection.
                OutlinedButton(
                    onClick = remember(onOpen, page) { PageCallbackAction(4, onOpen, page) },
                    content = ButtonContents.open
                )
            }
            // When the page is flagged removable, an error-coloured hint is shown along with a
            // removal prompt listing just this one page. A missing id or name is passed as "".
            if (jsonBool(page, "removable")) {
                HintText(
                    "No connected Facebook profile can publish to this Page any more. Reconnect a profile that manages it, or remove the Page.",
                    MaterialTheme.colorScheme.error
                )
                RemovePagesPrompt(
                    target as PageRemovalState,
                    listOf(RemovablePage(jsonString(page, "id") ?: "", jsonString(page, "name") ?: ""))
                )
            }
        }
        else -> {
            // Catches every kind outside 0–5, including negative values, and renders the batch
            // section.
            val settings = source as JsonObject
            val batch = target as JsonObject
            val gate = detail as ActionGate
            val container = app as AppContainer
            val pageId = state as String
            val model = callback as ScreenModel
            // The subtitle is "Times in " plus the settings timezone, and becomes just "Times in "
            // when the timezone is missing.
            SectionCard("Batch", "Times in " + (jsonString(settings, "timezone") ?: "")) {
                BatchContent(container, pageId, batch, model, gate)
            }
        }
    }
}
