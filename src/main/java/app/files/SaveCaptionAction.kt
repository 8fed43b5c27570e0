package app.files

import app.data.Load
import app.data.SnackController
import app.json.string
import app.model.FileRecord
import app.screen.AppContainer

/**
 * Saves the caption dialog's value as [file]'s caption (api/storage/video-caption), then loads the
 * library again. [kind] is the lambda group's kind this save has (4).
 */
class SaveCaptionAction(
    private val scope: SnackController,
    private val app: AppContainer,
    private val file: FileRecord,
    private val load: Load<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(values: Any?) {
        val caption = ((values as List<*>).firstOrNull() as String?).orEmpty().trim()
        scope.sendOnce(
            "Caption saved",
            { app.apiCaller.requestWithParams("api/storage/video-caption", "id" to file.string("id"), "caption" to caption) },
            { load.reload() },
        )
    }
}
