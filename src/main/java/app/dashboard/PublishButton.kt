package app.dashboard

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.json.objList
import app.json.str
import app.upload.PickedFile
import app.upload.UploadManager
import kotlinx.serialization.json.JsonObject

/**
 * DashboardContent kind 6, PageListContent's last item: Publish sends the picked video ([chosen])
 * with the caption to the Pages of api/pages ([pagesLoad]) whose ids are checked in [pageRefs]
 * (UploadManager: api/direct-reel/init, chunked PUT, status, finish).
 */
@Composable
internal fun PublishButton(pageRefs: List<*>, pagesLoad: ActionGate, uploads: UploadManager, chosen: MutableState<PickedFile?>, caption: MutableState<*>) {
    Button(onClick = {
        val file = chosen.value
        val pages = (pagesLoad.pendingResult.value as? JsonObject)?.objList("pages").orEmpty()
        val chosenPages = pages.filter { (it.str("id") ?: "") in pageRefs }
        if (file != null && chosenPages.isNotEmpty()) {
            uploads.queueReels(chosenPages.map { (it.str("id") ?: "") to (it.str("name") ?: "") })
            uploads.uploadFile(file, caption.value as String, false)
        }
    }) { Text("Publish") }
}
