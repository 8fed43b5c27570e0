/*
 * Adds a single card row that lets the user pick videos from a list. The title counts selectedIds,
 * and a toggle flips expandedState. The select-all and clear buttons and the checkbox rows are
 * composed only while expandedState is true. Every change to the selection goes through
 * selectAllVideos, clearVideoSelection or toggleVideo, each of which also receives selectionNote.
 */
package app.ui7

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import components.SectionCard
import components.SelectableRow
import components.coloredText
import components.formatBytes
import app.ui.g8_2
import json.jsonLongOrNull
import json.jsonString
import rg.w_2

/**
 * Selectable video picker over the Cloud library. The list sits behind a toggle; when open
 * it offers select-all and clear buttons and shows at most the first 300 videos.
 */
fun LazyListScope.selectableVideoList(
    selectedIds: SnapshotStateList<String>,
    videos: ArrayList<w_2>,
    expandedState: MutableState<Boolean>,
    selectionNote: MutableState<String?>
) {
    item {
        // The count in the title includes selected ids whose rows lie beyond the first 300.
        SectionCard(
            title = "Videos \u00b7 ${selectedIds.size} selected",
            subtitle = "From your Cloud library. Videos already posted or pending on a Page are left out automatically."
        ) {
            g8_2.i(onClick = { expandedState.value = !expandedState.value }) {
                VideoListToggleLabel(expandedState)
            }
            if (expandedState.value) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Select all is given the whole videos list, not only the 300 rows shown
                    // below.
                    g8_2.i(onClick = { selectAllVideos(selectedIds, videos, selectionNote) }) {
                        SelectAllLabel(videos)
                    }
                    g8_2.i(onClick = { clearVideoSelection(selectedIds, selectionNote) }) {
                        ClearSelectionLabel()
                    }
                }
                // Only the first 300 items in list order get a row. For example, 450 videos give
                // 300 rows plus the note below.
                for (video in videos.take(300)) {
                    val name = jsonString(video, "name") ?: ""
                    // A video without an id gets an empty string here, so its checkbox reflects
                    // whether an empty id is in the selection.
                    val id = jsonString(video, "id") ?: ""
                    val checked = selectedIds.contains(id)
                    // size_bytes may be absent, and the nullable value goes straight to
                    // formatBytes.
                    val size = formatBytes(jsonLongOrNull(video, "size_bytes"))
                    SelectableRow(
                        name,
                        checked,
                        size,
                        onCheckedChange = { isChecked -> toggleVideo(selectedIds, video, selectionNote, isChecked) }
                    )
                }
                if (videos.size > 300) {
                    coloredText("Showing the newest 300 \u2013 use Select all for every uploaded file.")
                }
            }
        }
    }
}
