package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.data.UiWidgets
import app.upload.PickedFile
import app.upload.ReelRow
import app.upload.UploadManager
import app.upload.UploadStarter
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * What ReelProgressSection (Publish Now's Reel card) calls, under the names it calls them by.
 */

/** The bytes a Page's Reel has sent: the row's `sent`. */
val ReelRow.uploadedBytes: Long get() = sent

/** Its Cancel while the Reel job runs (kind 2): UploadAction's kind 2, the same captures (rule 1). */
fun UploaderAction(manager: UploadManager, kind: Int): () -> Unit {
    val action = UploadAction(manager, kind)
    return { action.invoke() }
}

/**
 * Retry (kind 0: the failed and cancelled Pages) and Post again where already posted (kind 1: the
 * skipped Pages too) of [file] with the caption in [caption]: UploadManager's Reel run with
 * retryFailed, unless a run is going on (as uploadFile does).
 */
fun RetryPagesAction(manager: UploadManager, file: PickedFile, caption: MutableState<*>, kind: Int): () -> Unit = {
    if (kind == 0) {
        manager.uploadFile(file, caption.value as String, true)
    } else if (!manager.isUploading()) {
        UploadStarter.startUploadService(manager.app)
        manager.captionJob = manager.scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { manager.upload(file, caption.value as String, true, true, it as gf.c_2) }
        }
    }
}

/** The card's labels: ActionButtonContent3's Cancel upload, Retry, Post again where already posted and New post. */
object ReelProgressLabels {
    @JvmField val publishVideoLabel = ActionButtonContent3.cancelUploadButton
    @JvmField val retrySkippedLabel = ActionButtonContent3.retryButton
    @JvmField val continueLabel = ActionButtonContent3.postAgainButton
    @JvmField val startOverLabel = ActionButtonContent3.newPostButton
}

/** coloredText as ReelProgressSection names its compiled arguments. */
fun UiWidgets.coloredText(text: String, color: Long, composer: Composer, `$changed`: Int, `$default`: Int) =
    coloredText(text, color, composer, `$changed`, `$default`)
