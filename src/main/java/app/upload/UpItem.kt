package app.upload

/** Item d'upload et son état */
data class UploadItem(
    val key: String,
    val file: PickedFile,
    val caption: String,
    val pageRef: String?,
    val state: UploadState,
    val sent: Long,
    val error: String?,
    val videoId: String?,
    val retryable: Boolean,
    val folderPath: String? = null,
    val deviceInfo: String? = null,
)
