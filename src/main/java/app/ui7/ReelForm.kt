package app.ui7

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ActionGate
import app.data.UiWidgets
import app.json.objList
import app.json.str
import app.screen.AppContainer
import app.upload.FileInfoResolver
import app.upload.PickedFile
import app.upload.ReelRow
import app.upload.UploadManager
import kotlinx.serialization.json.JsonObject

/**
 * The video picked for Publish Now ([kind] 1): its content URI goes into [chosen]. A file that
 * Android cannot describe (no size) is left out.
 */
class UploadPickHandler(private val context: Context, private val chosen: MutableState<PickedFile?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as? Uri ?: return
        if (kind == 1) FileInfoResolver.queryFileInfo(context, uri)?.let { chosen.value = it }
    }
}

/**
 * Publish Now's items: the phone video (a Reel of 3–90 s, 9:16, free), the Pages ([pageRefs]) from
 * [loadState] (api/pages), the caption ([warning]), "Publish" (UploadManager: api/direct-reel/init,
 * chunked PUT, status, finish) and each Page's progress with retry, cancel and "Post again where
 * already posted".
 */
class UploadItems(
    private val live: State<List<ReelRow>>,
    private val picker: e.h_2<*>,
    private val chosen: MutableState<PickedFile?>,
    private val caption: MutableState<String>,
    private val container: AppContainer,
    private val loadState: ActionGate,
    private val pageRefs: SnapshotStateList<String>,
    private val uploads: UploadManager,
    private val busy: Boolean,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pages = (loadState.pendingResult.value as? JsonObject)?.objList("pages").orEmpty()
        // The first commit's video card (VideoSection 1 around 0: the picker, the chosen file, the 500 MB warning).
        f0.i_2.n(f0.i_2(scope), p1.d_2(-240407125, VideoSection(picker, chosen, 1), true))
        // The first commit's Pages card (PagesSection3 1 around 0: api/pages' list, checking into pageRefs).
        @Suppress("UNCHECKED_CAST")
        f0.i_2.n(f0.i_2(scope), p1.d_2(-885466765, PagesSection3(container, loadState, pageRefs as r1.FileList, 1), true))
        scope.item("publish") {
            UiWidgets.sectionCard("Caption") {
                UiWidgets.stateTextField("Caption", caption, singleLine = false, minLines = 3)
                Button(onClick = { publish(pages) }, enabled = !busy) { Text("Publish") }
            }
        }
        val rows = live.value
        if (rows.isNotEmpty()) {
            // As the first commit's PageListContent builds them: its Reel card (ReelProgressSection 1
            // around 0: the overall progress, then Cancel upload while it runs, else Retry, Post again
            // where already posted and New post), then each Page's row (app/nav/NavListItemContent.kt kind 3).
            val pagesState = mutableStateOf(rows)
            scope.item("reel") {
                ReelProgressSection(chosen, pagesState, busy, uploads, caption, pageRefs, 1).invoke(this, currentComposer, 0)
            }
            f0.i_2.o(f0.i_2(scope), rows.size, p1.d_2(1923063001, app.nav.PageListItem(3, pagesState, context), true))
        }
    }

    private fun publish(pages: List<JsonObject>) {
        val file = chosen.value
        val chosenPages = pages.filter { (it.str("id") ?: "") in pageRefs }
        if (file == null || chosenPages.isEmpty()) return
        uploads.queueReels(chosenPages.map { (it.str("id") ?: "") to (it.str("name") ?: "") })
        uploads.uploadFile(file, caption.value, false)
    }
}
