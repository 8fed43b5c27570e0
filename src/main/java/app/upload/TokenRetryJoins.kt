package app.upload

/*
 * The upload model TokenRetryLoader.kt reads, under the names it reads (rule 1: UploadManager's
 * queue of UploadItems; the loader's `statusFlow` of entries is the writable `items`).
 */

/** A queued upload, as the loader names it. */
typealias UploadEntry = UploadItem

/** An entry's id: the item's draft key. */
val UploadItem.id: String get() = key

/** Whether the queue is paused (the upload queue's Pause sets `stopped`). */
val UploadManager.paused: Boolean get() = stopped

/** The failure's code (insufficient_tokens, storage_quota, …), which UploadException keeps as its detail. */
val UploadException.code: String? get() = detail

/** Uploads one entry and confirms it for the Page [pageRef] (UploadManager's confirmUpload). */
internal suspend fun UploadManager.upload(entry: UploadItem, pageRef: String) = confirmUpload(entry, pageRef)

/** updateItem under the loader's name. */
internal fun UploadManager.updateEntry(id: String, transform: (UploadItem) -> UploadItem) = updateItem(id, transform)
