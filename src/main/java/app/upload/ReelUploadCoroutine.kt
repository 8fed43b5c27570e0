/*
 * Uploads a picked media file as a reel for one page in resumable chunks, then asks the server to
 * finish it and polls until publishing settles. Every step reports progress by rewriting the
 * page's row through uploadStore.updateStatus, so the row's state moves from uploading through
 * retrying or checking to published or failed. The init call returns the reel id plus the server's
 * starting offset and chunk size, and the chunk loop resumes from whatever offset the server
 * reports.
 */
package app.upload

import android.net.Uri
import me.ApiSuccess
import me.HttpError
import app.json.bool
import app.json.errorMessage
import app.json.longOrNull
import app.json.string
import app.json.toJsonObject
import app.screen.PageEventMapper
import kotlinx.coroutines.delay
import rg.w_2

class ReelUploadCoroutine(
    private val uploadStore: UploadManager,
    private val request: ReelRow,
    private val media: PickedFile,
    private val caption: String,
    private val allowDuplicate: Boolean,
) {
    suspend fun run() {
        val pageRef = request.pageRef
        val api = uploadStore.api
        // Builds the new row from request rather than the current row, so earlier error and
        // progress values are cleared before any network call.
        uploadStore.updateStatus(pageRef) { request.copy(state = "uploading", error = null, sent = 0) }

        val initBody = toJsonObject(
            Pair("pageRef", pageRef),
            Pair("fileName", media.name),
            Pair("fileSize", media.size),
            Pair("mimeType", media.mime),
            Pair("caption", caption),
            Pair("requestKey", request.key),
            Pair("dupKey", "${media.name}|${media.size}|0"),
            Pair("allowDuplicate", allowDuplicate),
        )
        val initResult = api.request("api/direct-reel/init", initBody)
        if (initResult is HttpError) {
            val duplicate = initResult.code == "duplicate_published"
            // The flag tells PageEventMapper whether the server refused the file as an
            // already-published duplicate.
            uploadStore.updateStatus(pageRef, PageEventMapper(duplicate, initResult))
            return
        }
        if (initResult !is ApiSuccess<*>) {
            uploadStore.updateStatus(pageRef) { it.copy(state = "failed", error = initResult.errorMessage()) }; return
        }

        var statusRef = initResult.data as w_2
        val reelId = statusRef.string("id") ?: return
        uploadStore.updateStatus(pageRef) { it.copy(id = reelId) }
        // The server may already hold a published reel for this request, in which case nothing is
        // uploaded.
        if (statusRef.string("status") == "published") {
            uploadStore.updateStatus(pageRef) { it.copy(state = "published", sent = media.size, link = statusRef.string("permalink")) }; return
        }

        var offset = statusRef.longOrNull("offset") ?: 0L
        // The fallback is 32 MiB (33,554,432 bytes). For a 70 MiB file the chunks are 0–32, 32–64
        // and 64–70 MiB.
        val chunkSize = statusRef.longOrNull("chunkSize") ?: (32L * 1024 * 1024)
        var retries = 0
        // Upload chunk by chunk; on retryable failures back off and re-sync the offset with the server.
        while (offset < media.size) {
            val end = minOf(media.size, offset + chunkSize)
            val chunkOffset = offset
            val chunkPath = "api/direct-reel/chunk?id=" +
                Uri.encode(reelId) + "&offset=$chunkOffset"
            val raw = api.rawPostStreaming(
                "PUT", chunkPath, "application/octet-stream", end - chunkOffset,
                { uploadStore.openStream(media, chunkOffset) },
                writer = ChunkBodyWriter { _, off, len ->
                    uploadStore.updateStatus(pageRef) { it.copy(sent = chunkOffset + off + len) }
                    off + len
                }
            )
            val body = raw.body
            val code = raw.code
            when {
                code == 200 -> {
                    // An offset reported by the server takes precedence over the locally computed
                    // chunk end.
                    offset = body.longOrNull("offset") ?: end
                    uploadStore.updateStatus(pageRef) { it.copy(state = "uploading", sent = offset) }; retries = 0
                }
                (code == 0 || code == 409 || body.bool("retryable")) && retries + 1 <= 5 -> {
                    uploadStore.updateStatus(pageRef) { it.copy(state = "retrying") }
                    // The backoff is 1.5, 3, 6 and 12 seconds, and the fifth wait (24 s) is capped
                    // at 15 seconds.
                    delay(minOf(15_000L, 1_500L shl retries)); retries++
                    val s = api.getWithCache(
                        "api/direct-reel/status", *arrayOf(Pair("id", reelId), Pair("reconcile", 1))
                    )
                    if (s is ApiSuccess<*>) {
                        val reconciled = s.data as w_2
                        // If the status call fails, the offset stays unchanged and the same chunk
                        // is sent again.
                        offset = reconciled.longOrNull("offset") ?: offset
                        if (reconciled.string("status") == "failed") {
                            uploadStore.updateStatus(pageRef) { it.copy(state = "failed", error = uploadStore.friendlyError(reconciled.string("error"))) }; return
                        }
                    }
                }
                else -> { uploadStore.updateStatus(pageRef) { it.copy(state = "failed", error = uploadStore.friendlyError(raw.body.string("error") ?: raw.message)) }; return }
            }
        }

        uploadStore.updateStatus(pageRef) { it.copy(sent = media.size) }
        val finish = api.request("api/direct-reel/finish", toJsonObject(Pair("id", reelId)))
        if (finish !is ApiSuccess<*>) {
            uploadStore.updateStatus(pageRef) {
                // Marks the row retryable unless the failure code is meta_finish_failed.
                it.copy(state = "failed", error = uploadStore.friendlyError(finish.errorMessage()), retry = (finish as? HttpError)?.code != "meta_finish_failed")
            }; return
        }
        statusRef = finish.data as w_2
        uploadStore.updateStatus(pageRef) { it.copy(state = "checking") }

        // Poll until the publish request settles, at most 60 times with a growing interval.
        var pollIdx = 0
        while (statusRef.string("status") == "publish_requested" && pollIdx < 60) {
            // At most 60 polls run: 1.5 s before the first, 3 s for polls 2–10 and 6 s after that,
            // about 328 s in total.
            delay(if (pollIdx == 0) 1_500L else if (pollIdx < 10) 3_000L else 6_000L)
            pollIdx++
            val s = api.getWithCache("api/direct-reel/status", *arrayOf(Pair("id", reelId)))
            // A failed status call keeps the previous status but still counts as a poll.
            if (s is ApiSuccess<*>) statusRef = s.data as w_2
        }
        when (statusRef.string("status")) {
            "published" -> uploadStore.updateStatus(pageRef) { it.copy(state = "published", link = statusRef.string("permalink")) }
            "failed" -> uploadStore.updateStatus(pageRef) {
                it.copy(state = "failed", error = uploadStore.friendlyError(statusRef.string("error") ?: "Facebook could not publish the Reel"), retry = false)
            }
            else -> uploadStore.updateStatus(pageRef) {
                it.copy(state = "checking", error = "Facebook is still processing \u2013 it will appear on the Page shortly (see Notifications).")
            }
        }
    }
}
