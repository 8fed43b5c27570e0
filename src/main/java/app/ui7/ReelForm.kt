package app.ui7

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.ActionGate
import app.screen.AppContainer
import app.upload.FileInfoResolver
import app.upload.PickedFile
import app.upload.ReelRow
import app.upload.UploadManager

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
 * Publish Now's items: PageListContent over these states. With no Reel rows in
 * [live] it draws the phone video (a Reel of 3–90 s, 9:16, free), the caption, the Pages
 * ([pageRefs]) from [loadState] (api/pages) and Publish; else the Reel card and each Page's progress.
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        PageListContent(
            h1.c1_2(mutableStateOf(live.value)), picker, h1.c1_2(chosen), h1.c1_2(caption as MutableState<Any?>),
            container, loadState, r1.q_2(pageRefs), uploads, busy, context,
        ).invoke(f0.i_2(scope))
    }
}
