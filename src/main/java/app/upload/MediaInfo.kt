package app.upload

/** The picked media that app/dashboard/DashboardContent.kt's upload button checks (its size) and sends. */
typealias MediaInfo = PickedFile

/** The app's uploader, UploadManager, under the name DashboardContent.kt gives it. */
typealias Uploader = UploadManager
