package app.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.compose.MutableState
import app.json.string
import app.model.FileRecord
import app.screen.AppContainer
import app.state.FileList
import app.state.StateHolder
import app.ui.composeWith
import app.ui.invokeContent
import app.ui7.SharingScreens
import app.ui7.ThemeTokens
import kotlinx.serialization.json.JsonObject

/**
 * One Cloud Storage file's row, a composable taking the file and the composer: a file
 * row (FileRow). With no file it draws the end of a list that has more files: Show more, which
 * raises [limit] by 100.
 */
class FileMenuHandler(
    private val selection: FileList<Any>,
    private val app: AppContainer,
    private val go: (Any?) -> Unit,
    private val accountOrRef: String?,
    private val editingFile: MutableState<FileRecord?>,
    private val limit: StateHolder,
) : (Any?, Composer) -> Unit {
    override fun invoke(file: Any?, composer: Composer) = composeWith(composer) {
        if (file == null) ShowMore() else FileRow(file as JsonObject)
    }

    /**
     * The file row, app/ui7/SharingScreens.kt variant 2: checkbox, thumbnail, name,
     * kind, size, uses, caption and status, then Play (the preview), Caption (opens [editingFile])
     * and Schedule (this file in Bulk Schedule, FileAction).
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun FileRow(file: JsonObject) = Column {
        SharingScreens(
            r1.q_2(selection as FileList<String>), file.string("id").orEmpty(), file, app, go, accountOrRef.orEmpty(),
            editingFile,
        ).invoke(this, h1.t_2.wrap(currentComposer), 0)
    }

    @Composable
    private fun ShowMore() {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            TextButton({ limit.intValue += 100 }) { invokeContent(ThemeTokens.SHOW_MORE_BUTTON, this, currentComposer, 0) }
        }
    }
}
