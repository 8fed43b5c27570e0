package app.files

import app.data.Load
import app.data.SnackController
import app.screen.AppContainer
import app.state.FileList
import app.ui7.RemoveVideosCoroutine

/**
 * Removes the selected files (api/videos/remove, 40 per call, through RemoveVideosCoroutine),
 * reports how many went and how many were kept, clears the selection and loads the library again.
 */
class RemoveFilesAction(
    private val scope: SnackController,
    private val selection: FileList<Any>,
    private val app: AppContainer,
    private val load: Load<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val remove = RemoveVideosCoroutine(selection as FileList<String>, app)
        scope.sendOnce(null, { remove() }) { counts ->
            val (removed, blocked) = counts as Pair<*, *>
            scope.showSnack("Removed $removed file(s)" + if (blocked != 0L) ", $blocked kept (used by a post)" else "")
            selection.clear()
            load.reload()
        }
    }
}
