package app.upload

/* The names uploadSession (ApiCallCoroutine.kt) gives the upload classes. */

/** The uploader whose api posts the upload session. */
typealias UploadService = UploadManager

/** The picked file that the session is for. */
typealias UploadFile = PickedFile

/** The queued upload whose caption the session carries. */
typealias UploadDraft = UploadItem
