package app.upload

/** Item d'upload et son état */
data class UploadItem(
    val key: String,
    val file: PickedFile,
    val caption: String,
    val pageRef: String?,
    @JvmField val state: UploadState,
    val sent: Long,
    val error: String?,
    val videoId: String?,
    @JvmField val retryable: Boolean,
    val folderPath: String? = null,
    val deviceInfo: String? = null,
    /** The resumable session's fingerprint, which TokenRetryLoader clears when a batch fails. */
    val fp: String? = null,
) {
    companion object {
        /** copy$default as UploadAction calls it: [mask]'s bits (by field order) keep the item's own value. */
        @JvmStatic
        fun copy(item: UploadItem, state: UploadState, sent: Long, error: String?, videoId: String?, retryable: Boolean, mask: Int) = item.copy(
            state = if (mask and 16 != 0) item.state else state, sent = if (mask and 32 != 0) item.sent else sent,
            error = if (mask and 64 != 0) item.error else error, videoId = if (mask and 128 != 0) item.videoId else videoId,
            retryable = if (mask and 256 != 0) item.retryable else retryable,
        )
    }
}
