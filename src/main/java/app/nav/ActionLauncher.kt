package app.nav

import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.screen.AppContainer
import app.ui7.RemovablePage
import app.upload.PickedFile
import app.upload.UploadManager

/**
 * A click lambda of an R8 group, each constructor one form (the key and resume forms are
 * ActionLauncherForms.kt and PublishingResumeLauncher.kt).
 */
class ActionLauncher private constructor(private val action: () -> Unit) : rf.Function0 {
    /**
     * Kind 5 is TokenUsageSection's Upload: the chosen [files] (videos over 500 MB stay out, as
     * FileUploadContent warns) go to the upload queue for the Page in [page], into the Cloud
     * Storage folder in [folder], and the choice and its per-file [fileState] are cleared.
     */
    constructor(
        files: r1.q_2<*>,
        manager: UploadManager,
        fileState: r1.t_2,
        page: MutableState<Any?>,
        folder: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({
        val chosen = files.filterIsInstance<PickedFile>().filter { it.isImage || it.size <= 500_000_000L }
        manager.enqueue(chosen, page.value as String, (folder.value as String?)?.trim()?.takeIf { it.isNotEmpty() })
        files.clear()
        fileState.clear()
    })

    /**
     * ContentSectionLambda's Remove, the unreachable Pages' removal dialog's confirm: as the readable
     * dialog (app/gardevel/ui/ComposeUtils.kt, rememberPageFlow) does, the dialog's
     * [pending] removal is cleared, the [pages] are removed (AppContainer.removePages), then
     * [onRemoved] runs; here through the screen's [snack].
     */
    @Suppress("UNCHECKED_CAST")
    constructor(pages: List<*>, snack: SnackController, pending: h1.c1_2<*>, container: AppContainer, onRemoved: rf.Function0) : this({
        (pending as h1.c1_2<Any?>).value = null
        snack.sendOnce(null, { container.removePages(pages as List<RemovablePage>) }) { onRemoved.invoke() }
    })

    override fun invoke(): Any? = action()
}
