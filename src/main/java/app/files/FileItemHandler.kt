package app.files

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.compose.Composer
import app.compose.MutableState
import app.data.UiWidgets
import app.screen.AppContainer
import app.state.FileList
import app.ui.composeWith

/**
 * The Cloud Storage library's header, a composable taking the composer and changed flags: the
 * search field ([draftText], applied to [query] by Search), the kind filter, Upload, and for the
 * [selection] Bulk Schedule, Remove (asks through [confirmRemove]) and Clear.
 */
class FileItemHandler(
    private val app: AppContainer,
    private val accountOrRef: String?,
    private val go: (Any?) -> Unit,
    private val selection: FileList<Any>,
    private val draftText: MutableState<String>,
    private val query: MutableState<String>,
    private val filter: MutableState<String>,
    private val confirmRemove: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Header() }

    @Composable
    private fun Header() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = draftText.value,
                    onValueChange = { draftText.value = it },
                    label = { Text("Search files") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { query.value = draftText.value.trim() }),
                    modifier = Modifier.weight(1f),
                )
                Button({ query.value = draftText.value.trim() }) { Text("Search") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((value, label) in KINDS) {
                    FilterChip(selected = filter.value == value, onClick = { filter.value = value }, label = { Text(label) })
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton({
                    // The upload screen keeps the Page the library was opened for.
                    app.stateHolder.value = accountOrRef
                    go("upload")
                }) { Text("Upload files") }
                if (selection.isNotEmpty()) {
                    Text("${selection.size} selected")
                }
            }
            if (selection.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().padding(bottom = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ scheduleSelected() }) { Text("Bulk Schedule") }
                    OutlinedButton({ confirmRemove.value = true }) { Text("Remove") }
                    TextButton({ selection.clear() }) { Text("Clear") }
                }
            } else {
                UiWidgets.HintText("Select files to schedule them in bulk or to remove them.")
            }
        }
    }

    /** Hands the selected file ids to Bulk Schedule as its pending videos, with the Page it was opened for. */
    @Suppress("UNCHECKED_CAST")
    private fun scheduleSelected() {
        // The pending queue carries shared URIs to the upload screen and video ids to Bulk Schedule.
        val pending = app.pendingQueue as MutableList<Any?>
        pending.clear()
        pending.addAll(selection.toList())
        app.stateHolder.value = accountOrRef
        go("bulk")
    }

    private companion object {
        /** The kind filter of api/videos ("all" sends none). */
        val KINDS = listOf("all" to "All", "video" to "Videos", "photo" to "Photos")
    }
}
