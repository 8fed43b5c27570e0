/*
 * Builds composable content lambdas that screens hand to containers such as a pull-to-refresh box,
 * lazy list items, columns and list-row trailing slots. Each function captures its arguments and
 * returns a lambda that reads state when it is composed, so current values are picked up on
 * recomposition. Button clicks are handed to action functions such as markAllRead, changePassword,
 * activate, deactivate and startUpload, passing along the busy state and task scope they were
 * given. Several buttons turn themselves off while busy.isBusy() is true.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.json.booleanOrFalse
import app.json.intOrZero
import app.json.longOrNull
import app.json.objectOrNull
import app.json.stringOrNull
import app.screens.SectionState
import app.tasks.TaskScope
import app.ui.BusyState
import app.ui.CaptionText
import app.ui.FormField
import app.ui.ListRow
import app.ui.MainViewModel
import app.ui.formatCount
import app.upload.MediaInfo
import app.upload.Uploader
import kotlinx.serialization.json.JsonObject

/** Content of the pull-to-refresh box: the padded feed list. */
internal fun refreshableListContent(
    viewModel: MainViewModel,
    onOpenPost: (String, String) -> Unit,
    onMessage: (String) -> Unit,
    accountId: String,
    onEditPost: (String, String) -> Unit,
): @Composable BoxScope.() -> Unit = {
    val feed = viewModel.feed.value
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The feed is read from viewModel.feed.value inside the lambda, so each recomposition uses
        // the current list. Note that feedItems takes onEditPost before accountId, which is not
        // the order this function declares them.
        feedItems(feed, viewModel, onOpenPost, onMessage, onEditPost, accountId)
    }
}

/** Header item with the unread/open counts and a button acting on them. */
internal fun inboxHeaderItem(
    counts: JsonObject,
    busy: BusyState,
    scope: TaskScope,
    onMessage: (String) -> Unit,
    viewModel: MainViewModel,
): @Composable LazyItemScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Missing counts show as zero, so {"unread":3} displays "3 unread · 0 open".
        CaptionText("${counts.intOrZero("unread")} unread \u00b7 ${counts.intOrZero("open")} open")
        // The weighted spacer takes up the free width and pushes the button to the end of the row.
        Spacer(Modifier.weight(1f))
        // The click is handed to markAllRead along with the busy state, scope, message callback
        // and view model.
        TextButton(onClick = { markAllRead(busy, scope, onMessage, viewModel) }) {
            Text("Mark all read")
        }
    }
}

/** One row per account with its pending count, coverage label and next slot. */
internal fun accountRowsContent(
    accounts: ArrayList<JsonObject>,
    onOpenAccount: (JsonObject) -> Unit,
    scope: TaskScope,
    connectedPages: ArrayList<*>,
    sectionState: SectionState,
): @Composable ColumnScope.() -> Unit = {
    for (account in accounts) {
        // A missing name becomes an empty title instead of null.
        val name = account.stringOrNull("name") ?: ""
        val pending = formatCount(account.longOrNull("pending"))
        // Either a missing coverage object or a missing label gives an empty string.
        val coverage = account.objectOrNull("coverage").stringOrNull("label") ?: ""
        // The suffix appears only when nextLocal is present, so "09:30" adds " · next 09:30";
        // otherwise the subtitle ends right after the coverage label.
        val next = account.stringOrNull("nextLocal")?.let { " \u00b7 next ".concat(it) } ?: ""
        // Each row's click and slot lambdas capture their own loop account, so tapping a row opens
        // that account.
        ListRow(
            name,
            "$pending pending \u00b7 $coverage$next",
            { onOpenAccount(account) },
            { AccountAvatar(scope, account) },
            { AccountActions(account, connectedPages, sectionState) },
        )
    }
}

/** Fields and button for replacing a temporary password. */
internal fun passwordChangeContent(
    temporaryPassword: MutableState<String>,
    newPassword: MutableState<String>,
    busy: BusyState,
    scope: TaskScope,
    onChanged: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    FormField("Temporary password", temporaryPassword, password = true)
    FormField("New password (8+ characters)", newPassword, password = true)
    Button(
        onClick = { changePassword(busy, scope, temporaryPassword, newPassword, onChanged) },
        enabled = !busy.isBusy(),
    ) {
        Text("Change password")
    }
}

/** Trailing list-row button that switches an item between active and inactive. */
internal fun activationActions(
    item: JsonObject,
    busy: BusyState,
    scope: TaskScope,
    accountId: String,
    onDone: () -> Unit,
): @Composable RowScope.() -> Unit = {
    if (!item.booleanOrFalse("active")) {
        // A missing "active" flag counts as inactive, so such items offer Activate.
        TextButton(
            onClick = { activate(busy, scope, accountId, item, onDone) },
            enabled = !busy.isBusy(),
        ) {
            Text("Activate")
        }
    } else {
        // Both branches are disabled while busy, so a second toggle cannot start before the
        // current one finishes.
        TextButton(
            onClick = { deactivate(busy, scope, accountId, item, onDone) },
            enabled = !busy.isBusy(),
        ) {
            Text("Deactivate")
        }
    }
}

/** Full-width upload button; media larger than 500 MB keeps it disabled. */
internal fun uploadButtonItem(
    files: SnapshotStateList<*>,
    viewModel: MainViewModel,
    uploader: Uploader,
    media: MutableState<MediaInfo?>,
    status: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    val selected = media.value
    val enabled = selected != null && !files.isEmpty() && selected.sizeBytes <= 500000000L
    Button(
        onClick = { startUpload(viewModel, uploader, selected, files, status) },
        modifier = Modifier.fillMaxWidth(1f),
        enabled = enabled,
    ) {
        // The button is enabled only when media is selected, files is non-empty and the size is at
        // most 500,000,000 bytes, so 600,000,000 bytes keeps it disabled. The click passes the
        // media value captured at composition.
        UploadLabel(files)
    }
}
