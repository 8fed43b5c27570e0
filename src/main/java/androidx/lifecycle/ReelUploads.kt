package androidx.lifecycle

import app.upload.ReelRow
import app.upload.UploadManager

/** Publish Now's status rows as o0_2 case 15 reads and swaps them. */
@Suppress("UNCHECKED_CAST")
val UploadManager.uploads: fg.v0_2 get() = fg.v0_2(statuses as kotlinx.coroutines.flow.MutableStateFlow<Any?>)

/** A new draft id, the key a cancelled row is given (o0_2 case 15). */
fun UploadManager.Companion.now(): String = newDraftId()

/** The end of a reel upload run (o0_2 case 16): the summary is worked out again, as the storage run ends. */
fun UploadManager.Companion.finishUpload(manager: UploadManager) = manager.refreshSummary()

val ReelRow.status: String get() = state

val ReelRow.remoteId: String? get() = id
