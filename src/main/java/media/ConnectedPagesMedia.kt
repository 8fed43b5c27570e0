package media

import androidx.compose.runtime.MutableLongState

/* The upload and count types app/nav/ConnectedPagesContent.kt imports from media. */

/** The picked video of an upload (upload.UploadSession). */
typealias UploadSession = upload.UploadSession

/** A file of the upload's list, as the review step counts it. */
interface VideoItem {
    val sizeBytes: Long

    fun isUploaded(): Boolean
}

/** Writes the count it is handed into [count] (the shell's unread count; [kind] only tells the instances apart). */
class CountUpdater(@Suppress("UNUSED_PARAMETER") kind: Int, private val count: MutableLongState) : (Long) -> Unit {
    override fun invoke(value: Long) {
        count.longValue = value
    }
}
