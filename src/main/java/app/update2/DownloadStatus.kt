package app.update2

/** State of the update APK download: [Downloading], [Ready] or [Failed]. */
interface DownloadStatus
