/*
 * Lets the user pick videos and photos through two activity-result launchers and shows what is
 * selected. The shared selectedFiles list drives the summary, the size warning and the Clear
 * button. Clearing also empties uploadState, so both collections end up empty together.
 */
package app.ui7

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.upload.PickedFile
import ui.ColoredText
import ui.SectionContainer
import ui.WarningBanner
import ui.formatSize

/**
 * Chooser UI: [FileUploadContent.SectionContent] is the card body, [FileUploadContent.Section] the list item.
 */
class FileUploadContent(
    private val selectedFiles: SnapshotStateList<PickedFile>,
    private val videoPicker: ManagedActivityResultLauncher<String, List<Uri>>,
    private val photoPicker: ManagedActivityResultLauncher<String, List<Uri>>,
    private val uploadState: SnapshotStateMap<*, *>,
) {
    /** Picker buttons, a summary of the selection and a warning for videos that are too large. */
    val SectionContent: @Composable ColumnScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The launch input is a MIME type filter. The lambda is remembered per launcher, so it
            // is rebuilt only when the launcher instance changes.
            val onChooseVideos = remember(videoPicker) { { videoPicker.launch("video/*") } }
            Button(onClick = onChooseVideos) {
                Text("Choose videos")
            }
            val onChoosePhotos = remember(photoPicker) { { photoPicker.launch("image/*") } }
            OutlinedButton(onClick = onChoosePhotos) {
                Text("Choose photos")
            }
            // Clear appears only while something is selected, and it empties both the selection
            // and the upload state map.
            if (selectedFiles.isNotEmpty()) {
                val onClear = remember {
                    {
                        selectedFiles.clear()
                        uploadState.clear()
                    }
                }
                TextButton(onClick = onClear) {
                    Text("Clear")
                }
            }
        }
        val selectedFiles = selectedFiles
        if (selectedFiles.isNotEmpty()) {
            // Sums the byte sizes of every picked file, photos included: files of 300 and 200
            // bytes give 500 for formatSize.
            val totalSize = selectedFiles.sumOf { it.size }
            ColoredText("${selectedFiles.size} file(s) · ${formatSize(totalSize)}")
        }
        // Videos above 500 MB are skipped by the upload.
        val tooLarge = selectedFiles.count { !it.isImage && it.size > 500_000_000L }
        if (tooLarge > 0) {
            // Shown only when tooLarge is positive. The count uses strictly greater than
            // 500,000,000 bytes, so a video of exactly that size raises no warning.
            WarningBanner(
                "$tooLarge video(s) are over 500 MB and will not be uploaded (maximum allowed size is 500 MB per video)."
            )
        }
    }

    @Composable
    fun LazyItemScope.Section() {
        // Passes the same SectionContent lambda as the card body, so the list item and the card
        // show identical content.
        SectionContainer(
            title = "1 · Choose files",
            subtitle = "MP4 / MOV videos (max 500 MB each) or JPG / PNG photos. Up to 300 per upload.",
            content = SectionContent,
        )
    }
}
