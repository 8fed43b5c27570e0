package app.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.UiWidgets
import app.json.JsonKt
import app.json.string
import app.screen.ApiCallCoroutine
import app.screens.SectionState
import app.tasks.TaskScope
import app.ui.BusyState
import app.ui.ListRow
import app.ui.MainViewModel
import app.ui7.ActionButtonContent4
import app.upload.MediaInfo
import app.upload.Uploader
import kotlinx.serialization.json.JsonObject

/*
 * The parts that app/dashboard/DashboardContent.kt calls by plain name
 * (nothing builds its content blocks but passwordChangeContent, which the temporary-password card draws, and
 * inboxHeaderItem, the notifications screen's header).
 */

/** String.concat as the decompiled code calls it (Kotlin hides java.lang.String's). */
internal fun String.concat(other: String): String = this + other

/** The size a media item's upload is checked by. */
internal val MediaInfo.sizeBytes: Long get() = size

/** One row per feed post: its text and status; a tap opens it. */
internal fun LazyListScope.feedItems(
    feed: List<JsonObject>,
    viewModel: MainViewModel,
    onOpenPost: (String, String) -> Unit,
    onMessage: (String) -> Unit,
    onEditPost: (String, String) -> Unit,
    accountId: String,
) {
    items(feed) { post ->
        ListRow(post.string("message") ?: "", post.string("status"), { onOpenPost(post.string("id") ?: "", accountId) }, {}, {})
    }
}

/** Marks every notification read (ApiCallCoroutine kind 7, api/notifications/read {all}). */
internal fun markAllRead(busy: BusyState, scope: TaskScope, onMessage: (String) -> Unit, viewModel: MainViewModel) =
    busy.sendOnce(null, ApiCallCoroutine(scope, 7)) { _: Any? -> onMessage("All marked read") }

/** The account's round avatar (JsonKt.AccountAvatar). */
@Composable
internal fun AccountAvatar(scope: TaskScope, account: JsonObject) =
    JsonKt.AccountAvatar(scope, account.string("id"), account.string("name") ?: "", 36)

/** The account's status chip. */
@Composable
internal fun AccountActions(account: JsonObject, connectedPages: ArrayList<*>, sectionState: SectionState) {
    account.string("status")?.let { UiWidgets.statusChip(it, it) }
}

/** Sends the temporary and the new password to api/me/password; [onChanged] runs once it is changed. */
internal fun changePassword(
    busy: BusyState,
    scope: TaskScope,
    temporaryPassword: MutableState<String>,
    newPassword: MutableState<String>,
    onChanged: () -> Unit,
) = busy.sendOnce("Password changed", { app.ui7.changePassword(scope, temporaryPassword, newPassword) }) { onChanged() }

/** Resumes the item (a Page, api/pages/resume), then [onDone]. */
internal fun activate(busy: BusyState, scope: TaskScope, accountId: String, item: JsonObject, onDone: () -> Unit) =
    busy.sendOnce(null, { scope.apiCaller.requestWithParams("api/pages/resume", "ref" to item.string("id")) }) { onDone() }

/** Pauses the item (a Page, api/pages/pause), then [onDone]. */
internal fun deactivate(busy: BusyState, scope: TaskScope, accountId: String, item: JsonObject, onDone: () -> Unit) =
    busy.sendOnce(null, { scope.apiCaller.requestWithParams("api/pages/pause", "ref" to item.string("id")) }) { onDone() }

/** Sends the picked media through the uploader. */
internal fun startUpload(viewModel: MainViewModel, uploader: Uploader, media: MediaInfo?, files: SnapshotStateList<*>, status: MutableState<String>) =
    uploader.uploadFile(media, "", false)

/** The upload button's label, ActionButtonContent4.uploadButton. */
@Composable
internal fun RowScope.UploadLabel(files: SnapshotStateList<*>) = ActionButtonContent4.uploadButton(this)
