package app.effects

import android.content.Context
import androidx.compose.runtime.State
import app.gardevel.ui.addPickedUris
import app.screen.AppContainer
import app.state.FileList
import app.upload.PickedFile
import app.upload.UploadItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Takes the files shared to the app (the container's pending queue) into the upload list, leaving
 * out those already in the upload queue ([uploads]), and empties the pending queue. [kind] is the
 * lambda group's kind this effect has (1).
 */
class IncomingFilesEffect(
    private val app: AppContainer,
    private val uploads: State<*>,
    private val files: FileList<PickedFile>,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val incoming = app.pendingQueue.toList().filterIsInstance<android.net.Uri>()
        if (incoming.isEmpty()) return
        val queued = (uploads.value as List<*>).filterIsInstance<UploadItem>().map { it.file.uri }.toSet()
        addPickedUris(files, context, incoming.filter { it !in queued })
        app.pendingQueue.clear()
    }
}
