package app.files

import android.content.Context
import android.net.Uri
import app.gardevel.ui.addPickedUris
import app.state.FileList
import app.upload.PickedFile

/** Adds the files a picker returned to the upload list; [kind] 0 is the video picker's, 1 the photo picker's. */
class PickedUrisHandler(
    private val files: FileList<PickedFile>,
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        addPickedUris(files, context, (result as List<*>?).orEmpty().filterIsInstance<Uri>())
    }
}
