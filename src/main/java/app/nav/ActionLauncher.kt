package app.nav

import androidx.compose.runtime.MutableState
import app.upload.PickedFile
import app.upload.UploadManager

/**
 * A click lambda of an R8 group whose other forms only left-out files build (ContentSectionLambda,
 * PublishingSectionContent, NavListItemContent). Kind 5 is TokenUsageSection's Upload: the chosen
 * [files] (videos over 500 MB stay out, as FileUploadContent warns) go to the upload queue for the
 * Page in [page], into the Cloud Storage folder in [folder], and the choice and its per-file
 * [fileState] are cleared.
 */
class ActionLauncher(
    private val files: r1.q_2<*>,
    private val manager: UploadManager,
    private val fileState: r1.t_2,
    private val page: MutableState<Any?>,
    private val folder: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        val chosen = files.filterIsInstance<PickedFile>().filter { it.isImage || it.size <= 500_000_000L }
        manager.enqueue(chosen, page.value as String, (folder.value as String?)?.trim()?.takeIf { it.isNotEmpty() })
        files.clear()
        fileState.clear()
    }
}
