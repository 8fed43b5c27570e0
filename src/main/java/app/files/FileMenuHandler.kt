package app.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.Composer
import app.compose.MutableState
import app.data.UiWidgets
import app.json.longOrNull
import app.json.string
import app.model.FileRecord
import app.screen.AppContainer
import app.state.FileList
import app.state.StateHolder
import app.ui.composeWith
import coil.compose.AsyncImage
import java.net.URLEncoder
import kotlinx.serialization.json.JsonObject

/**
 * One Cloud Storage file's row, a composable taking the file and the composer: the thumbnail
 * (api/storage/thumb), name, kind, size and caption, a checkbox for the [selection], Caption
 * (opens [editingFile]) and Preview. With no file it draws the end of a list that has more
 * files: Show more, which raises [limit] by 100.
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

    @Composable
    private fun FileRow(file: JsonObject) {
        val id = file.string("id").orEmpty()
        val name = file.string("name").orEmpty()
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Checkbox(checked = id in selection, onCheckedChange = { if (it) selection.add(id) else selection.remove(id) })
            AsyncImage(
                model = app.apiCaller.urlFor("api/storage/thumb?v=" + URLEncoder.encode(id, "UTF-8")),
                contentDescription = null,
                imageLoader = app.imageLoaderFactory,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(56.dp),
            )
            Column(Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.bodyMedium)
                val kind = file.string("kind") ?: if (file.string("mime").orEmpty().startsWith("image/")) "photo" else "video"
                UiWidgets.CaptionText(kind + " · " + UiWidgets.formatSize(file.longOrNull("size_bytes") ?: 0L) + (file.string("status")?.let { " · $it" } ?: ""))
                val caption = file.string("caption")
                if (!caption.isNullOrBlank()) UiWidgets.HintText(caption)
                Row {
                    TextButton({ editingFile.value = file }) { Text("Caption") }
                    TextButton({ go("preview/" + URLEncoder.encode(id, "UTF-8") + "?name=" + URLEncoder.encode(name, "UTF-8")) }) { Text("Preview") }
                }
            }
        }
    }

    @Composable
    private fun ShowMore() {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            TextButton({ limit.intValue += 100 }) { Text("Show more") }
        }
    }
}
