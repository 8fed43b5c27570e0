package app.upload

/** Item d'upload et son état */
data class UpItem(
    val key: String,
    val file: Picked,
    val caption: String,
    val pageRef: String?,
    val state: UploadState,
    val sent: Long,
    val error: String?,
    val videoId: String?,
    val retryable: Boolean
)
