package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.auth3.SettingsItemContent
import app.json.jsonString
import kotlinx.serialization.json.JsonObject

/* SelectableVideoList's labels and selection helpers: a change of the selection clears [note] (as PageToggleAction clears the Pages card's). */

/** "Choose videos", or "Hide library" while the list is open: SettingsItemContent 27. */
@Composable
internal fun RowScope.VideoListToggleLabel(expanded: MutableState<Boolean>) = SettingsItemContent(expanded, 27)(this)

/** "Select all N": ReportSectionContent's label over the whole list. */
@Composable
internal fun SelectAllLabel(videos: ArrayList<JsonObject>) = ReportSectionContent(6, videos)(null)

/** "Clear": ActionButtonLambda 21. */
@Composable
internal fun ClearSelectionLabel() {
    ActionButtonLambda.clearButton(null, currentComposer, 0)
}

/** Every video's id is selected. */
internal fun selectAllVideos(selected: SnapshotStateList<String>, videos: ArrayList<JsonObject>, note: MutableState<String?>) {
    selected.clear()
    selected.addAll(videos.map { jsonString(it, "id") ?: "" }.distinct())
    note.value = null
}

/** No video is selected. */
internal fun clearVideoSelection(selected: SnapshotStateList<String>, note: MutableState<String?>) {
    selected.clear()
    note.value = null
}

/** The video's id is selected when [checked], else not. */
internal fun toggleVideo(selected: SnapshotStateList<String>, video: JsonObject, note: MutableState<String?>, checked: Boolean) {
    val id = jsonString(video, "id") ?: ""
    selected.remove(id)
    if (checked) selected.add(id)
    note.value = null
}
