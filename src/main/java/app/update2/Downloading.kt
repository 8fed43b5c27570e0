package app.update2

/** The APK download under way: [downloaded] of [total] bytes. */
data class Downloading(
    val downloaded: Long,
    val total: Long,
) : DownloadStatus
