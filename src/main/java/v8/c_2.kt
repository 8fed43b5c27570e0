package v8

import android.content.Context
import android.net.Uri
import app.upload.FileInfoResolver
import app.upload.PickedFile

/** R8-merged holder of app functions; e adds picked files to the upload selection. */
object c_2 {
    /** Most files one upload takes. */
    private const val MAX_FILES = 300

    /**
     * Adds each picked uri's file to [selection], skipping files already selected and those whose
     * name and size can't be read, up to 300 files.
     */
    @JvmStatic
    fun e(selection: MutableList<PickedFile>, context: Context, uris: List<*>) {
        for (uri in uris) {
            if (selection.size >= MAX_FILES) break
            if (uri !is Uri || selection.any { it.uri == uri }) continue
            FileInfoResolver.queryFileInfo(context, uri)?.let { selection.add(it) }
        }
    }
}
