package app.ui7

import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.screen.AppContainer
import app.upload.PickedFile
import app.upload.ReelRow
import app.upload.UploadManager

/*
 * PageListContent (Publish Now's list) hands its checked Page ids as the r1.q_2 around them; its
 * Pages card and Reel card take the list inside.
 */

@Suppress("UNCHECKED_CAST")
fun PagesSection3(state: AppContainer, viewModel: ActionGate, onSelect: r1.q_2<String>, mode: Int) =
    PagesSection3(state, viewModel, onSelect.list as r1.FileList, mode)

fun ReelProgressSection(
    progressState: MutableState<PickedFile?>, pagesState: MutableState<List<ReelRow>>, isReel: Boolean,
    callback: UploadManager, failureState: MutableState<*>, store: r1.q_2<String>, variant: Int,
) = ReelProgressSection(progressState, pagesState, isReel, callback, failureState, store.list, variant)
