/*
 * Builds the upload screen's lazy list items in a fixed order: the file chooser, the Page choice,
 * the upload step, then the queue card and one row per queued item, but only when the queue holds
 * any. The shared upload list [files] is read by the chooser, re-sorted in place by the upload
 * step's effect, and handed on to TokenUsageSection and UploadQueueContent, so each sees the same
 * order. The token section appears only after [account] holds a Page id.
 */
package app.files

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.MutableState
import app.data.Load
import app.data.UiWidgets
import app.json.bool
import app.json.obj
import app.json.objList
import app.json.string
import app.screen.AppContainer
import app.state.FileList
import app.state.StateMap
import app.ui7.FileUploadContent
import app.ui7.PageDropdownContent
import app.ui7.TokenUsageSection
import app.ui7.UploadQueueContent
import app.upload.PickedFile
import app.upload.UploadItem
import app.upload.UploadManager
import app.upload.UploadState
import kotlinx.serialization.json.JsonObject
import r1.q_2
import ui.SectionContainer

/**
 * The upload screen's list: 1 · the files to upload (FileUploadContent, with the two pickers),
 * 2 · the Page they are uploaded for ([account], PageDropdownContent over the
 * Pages load [pages]), 3 · the order,
 * the Cloud Storage folder ([target]) and, once a Page is chosen,
 * TokenUsageSection (1 token each, from the balance in [me]), whose Upload queues them in the
 * [manager]; then the queue ([uploads]): UploadQueueContent (Pause and Cancel while [hasActive])
 * and a row per file.
 */
class UploadListContent(
    private val uploads: State<*>,
    private val files: FileList<PickedFile>,
    private val videoPicker: ManagedActivityResultLauncher<*, *>,
    private val photoPicker: ManagedActivityResultLauncher<*, *>,
    private val fileState: StateMap,
    private val pages: Load<*>,
    private val account: MutableState<*>,
    private val app: AppContainer,
    private val sortKey: MutableState<String>,
    private val me: Load<*>,
    private val manager: UploadManager,
    private val progress: State<*>,
    private val hasActive: Boolean,
    private val go: (Any?) -> Unit,
    private val target: MutableState<*>,
) : (LazyListScope) -> Unit {
    /**
     * The three section items are added on every call; the queue items are added only for a
     * non-empty queue.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The two launchers are cast to the String input and List<Uri> result types that
        // FileUploadContent takes.
        val chooser = FileUploadContent(
            files,
            videoPicker as ManagedActivityResultLauncher<String, List<Uri>>,
            photoPicker as ManagedActivityResultLauncher<String, List<Uri>>,
            fileState,
        )
        scope.item { with(chooser) { Section() } }
        scope.item { SectionContainer("2 · Page", "The Page these files are for.") { PageChoice() } }
        scope.item { SectionContainer("3 · Upload", "Each file holds 1 token until it is used or removed.") { UploadStep() } }
        // Entries of the uploads state that are not UploadItem are dropped. The state's value must
        // be a List.
        val queue = (uploads.value as List<*>).filterIsInstance<UploadItem>()
        if (queue.isNotEmpty()) {
            scope.item { Queue(queue) }
            // Each row is keyed by its item's key, so a row stays with its upload as the queue
            // changes. LazyList requires these keys to be unique.
            scope.items(queue, key = { it.key }) { QueueRow(it) }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PageChoice() {
        // A missing or non-object load result counts as an empty Page list.
        val list = (pages.data as? JsonObject)?.objList("pages").orEmpty()
        // An error or loading state shows only while nothing is loaded. Once Pages are loaded, the
        // picker stays on screen during a reload or after a failed one.
        when {
            pages.error != null && list.isEmpty() -> UiWidgets.HintText(pages.error!!)
            pages.isLoading && list.isEmpty() -> UiWidgets.loadingIndicator()
            list.isEmpty() -> UiWidgets.HintText("No Pages yet. Connect a Page first.")
            else -> {
                // The Page picker, PageDropdownContent, over the loaded Pages.
                val expanded = remember { mutableStateOf(false) }
                // The open state is remembered across recompositions, and the box's request sets
                // it.
                ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
                    // PageDropdownContent writes the chosen Page's id into [account].
                    with(PageDropdownContent(list, account as androidx.compose.runtime.MutableState<String?>, expanded, app)) { PageDropdownField() }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun UploadStep() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Order")
            // A chip is selected when sortKey equals its value, and a tap stores that value.
            for ((value, label) in SORTS) {
                FilterChip(selected = sortKey.value == value, onClick = { sortKey.value = value }, label = { Text(label) })
            }
        }
        // A null folder shows as empty text, and each edit stores the typed string, which may be
        // empty.
        OutlinedTextField(
            value = (target.value as String?).orEmpty(),
            onValueChange = { (target as MutableState<Any?>).value = it },
            label = { Text("Folder (optional)") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The files upload in the chosen order (TokenUsageSection's Upload queues them as listed).
        LaunchedEffect(sortKey.value, files.size) {
            // Only "size" sorts by byte size; any other key sorts by lowercased name, so "b.mp4"
            // and "A.mp4" become A.mp4, b.mp4.
            val sorted = if (sortKey.value == "size") files.sortedBy { it.size } else files.sortedBy { it.name.lowercase() }
            // The list is rewritten only when its order differs. The rewrite keeps the size, so it
            // does not restart this effect by itself.
            if (sorted != files.toList()) {
                files.clear()
                files.addAll(sorted)
            }
        }
        // TokenUsageSection waits for a chosen Page, and the hint shows only when files are
        // waiting.
        val page = account.value as String?
        if (page == null) {
            if (files.isNotEmpty()) UiWidgets.HintText("Choose the Page first.")
        } else {
            // The promo applies only when promo.appliesToYou is true. Missing user data gives no
            // promo and null tokens.
            val data = me.data as? JsonObject
            TokenUsageSection(
                files.size, data?.obj("promo")?.bool("appliesToYou") == true, data?.obj("tokens"), manager,
                q_2(files as SnapshotStateList<Any?>), fileState, account as MutableState<Any?>, target as MutableState<Any?>,
            ).invoke(null)
        }
    }

    /**
     * The queue card, UploadQueueContent: the done and total counts, the summary,
     * Pause or Resume and Cancel while uploading, else Retry failed, Bulk Schedule and Clear.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Queue(queue: List<UploadItem>) {
        // The state object is kept across recompositions but refreshed with the current queue each
        // time.
        val items = remember { mutableStateOf(queue) }
        items.value = queue
        // The paused flag is read again from the manager whenever hasActive changes, and is
        // otherwise kept.
        val paused = remember(hasActive) { mutableStateOf(manager.stopped) }
        // The done count is the items in DONE state, so 3 finished of 5 gives 3 and 5.
        UploadQueueContent(
            queue.count { it.state == UploadState.DONE }.toLong(), queue.size.toLong(), items, progress as State<String?>,
            hasActive, manager, app, { go(it) }, paused, q_2(files as SnapshotStateList<Any?>), fileState,
        )
    }

    @Composable
    private fun QueueRow(item: UploadItem) {
        Column(Modifier.fillMaxWidth()) {
            Text(item.file.name)
            // The state enum's name is lowercased, for example UPLOADING becomes "uploading".
            val state = item.state.name.lowercase()
            // The caption gives the state and the formatted size, then the error when there is
            // one, joined by " · ".
            UiWidgets.CaptionText(state + " · " + UiWidgets.formatSize(item.file.size) + (item.error?.let { " · $it" } ?: ""))
            // The bar shows only while uploading and only for a positive size, which keeps the
            // division below from dividing by zero.
            if (item.state == UploadState.UPLOADING && item.file.size > 0) {
                // The sent bytes are shown as a share of the size, clamped to 0 to 1. Sent 5 of 10
                // gives 0.5, and sent past the size gives 1.
                LinearProgressIndicator(progress = { (item.sent.toFloat() / item.file.size).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            }
        }
    }

    private companion object {
        /**
         * Each pair is a stored key and its chip label. "size" is the only key the sort effect
         * treats on its own.
         */
        val SORTS = listOf("name" to "Name", "size" to "Size")
    }
}
