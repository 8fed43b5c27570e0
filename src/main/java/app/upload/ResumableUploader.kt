/*
 * Uploads one picked file in chunks to a resumable upload URL and keeps the session in prefs as
 * JSON: the URL, a timestamp t, the reservation res and the account acc. It is keyed by the file's
 * uri and size, the account and the folder. upload first tries a saved session: it refreshes the
 * reservation id, asks the server how much it holds, and then returns at once, resumes from the
 * reported offset, or cancels and discards the session. Without a usable session, startSession
 * reserves a new one and saves it before any byte is sent. The send loop adapts chunk size to
 * measured speed, replaces the session once on 404/410, and backs off with a status probe between
 * failed attempts.
 */
package app.upload

import android.os.Build
import app.concurrency.IdParser
import app.http.uploadStatusOf
import app.json.string
import app.json.toJsonObject
import com.google.firebase.messaging.x_2
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import me.ApiSuccess
import me.ChunkedRequestBody
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

/** A saved upload session older than this (6 days) is dropped and a new one is started. */
private const val SESSION_MAX_AGE_MS = 518_400_000L
/**
 * The fast chunk size is used while measured speed stays at or above 200000 bytes per second.
 * CHUNK_SIZE_SLOW takes over for slower chunks and after a retry probe reports a 308.
 */
private const val CHUNK_SIZE = 8_388_608
private const val CHUNK_SIZE_SLOW = 2_097_152

class ResumableUploader(
    private val item: UploadItem,
    private val accountId: String,
    private val folderPath: String?,
    private val uploader: UploadManager,
) {
    suspend fun upload(): Upload {
        val file = item.file
        // A null folder becomes an empty segment, so a null folder and "" map to the same saved
        // session.
        val key = "${file.uri}|${file.size}|${accountId}|${folderPath ?: ""}"
        var session = uploader.prefs.getString(key, null)?.let {
            try { JSONObject(it) } catch (e: Throwable) { null }
        }
        var offset = 0L
        // A session whose t is missing reads as 0 and so counts as expired.
        if (session != null && System.currentTimeMillis() - session.optLong("t") < SESSION_MAX_AGE_MS) {
            val resId = session.optString("res")
            // Placeholder reservations ("ph:", "dn:", "pr:") are not checked with the server.
            if (!Pattern.compile("^(ph|dn|pr):").matcher(resId).find()) {
                // If the server returns a different reservationId, it replaces res and is
                // persisted before the status probe.
                val st = uploader.withRetry { uploader.api.request("api/uploads/status", toJsonObject("reservationId" to resId)) }
                if (st !is ApiSuccess) throw UploadManager.toUploadException(st)
                val promoted = st.data.string("reservationId")
                if (promoted != null && promoted != resId) {
                    session.put("res", promoted)
                    saveState(uploader, key, session)
                }
            }
            // 200/201 means the server already holds the whole file. 308 gives the offset to
            // resume from. Any other result, including null, cancels the reservation and forces a
            // new session.
            val p = uploader.queryUploadStatus(session.optString("url"), file.size)
            when {
                p != null && (p.first == 200 || p.first == 201) -> {
                    saveState(uploader, key, null)
                    return Upload(p.third!!, session.optString("res"), session.optString("acc", accountId))
                }
                p != null && p.first == 308 -> offset = p.second
                else -> {
                    cancelReservation(uploader, session.optString("res"))
                    saveState(uploader, key, null)
                    session = null
                }
            }
        } else if (session != null) {
            saveState(uploader, key, null)
            session = null
        }
        if (session == null) {
            session = startSession(uploader, accountId, file, item, folderPath, key)
            offset = 0L
        }

        var chunkSize = CHUNK_SIZE
        var attempt = 0
        var recreated = false
        while (true) {
            // For a non-empty file, an offset at or past its size leaves no bytes to send. That
            // state is reported as a network failure rather than looping.
            if (file.size > 0 && offset >= file.size) throw UploadException("Upload ended unexpectedly", "network")
            // While the manager is stopped, the loop polls every 500 ms without counting an
            // attempt.
            if (uploader.stopped) { delay(500); continue }

            val start = offset
            // For example, a 20000000-byte file at offset 16777216 gives end 20000000 and the
            // range bytes 16777216-19999999/20000000.
            val end = min(start + chunkSize, file.size)
            val started = System.currentTimeMillis()
            val resp = try {
                uploader.httpClient.newCall(
                    x_2().apply {
                        L(session!!.optString("url"))
                        A("PUT", ChunkedRequestBody(file.mime, end - start, { uploader.openStream(file, start) }, ChunkBodyWriter { _, off, len ->
                            uploader.updateItem(item.key) { it.copy(sent = start + off + len) }
                            off + len
                        }))
                        y("Content-Range", if (file.size == 0L) "bytes */0" else "bytes $start-${end - 1}/${file.size}")
                    }.j()
                ).execute().use { uploadStatusOf(it) }
            } catch (e: IOException) { null } catch (e: IllegalArgumentException) { null }

            if (resp != null && (resp.first == 200 || resp.first == 201)) {
                saveState(uploader, key, null)
                uploader.updateItem(item.key) { it.copy(sent = file.size) }
                return Upload(resp.third!!, session!!.optString("res"), session.optString("acc", accountId))
            }
            if (resp != null && resp.first == 308) {
                offset = resp.second
                // For example, 8388608 bytes in 50 s is about 167772 bytes/s, below 200000, so the
                // next chunk uses the slow size. The 0.001 floor keeps a near-instant chunk from
                // dividing by zero.
                val elapsed = (System.currentTimeMillis() - started) / 1000.0
                val net = (end - start) / max(0.001, elapsed)
                chunkSize = if (net < 200000) CHUNK_SIZE_SLOW else CHUNK_SIZE
                attempt = 0
                continue
            }
            // A vanished session is replaced only once. A second 404/410 cancels that reservation
            // too and fails with upload_expired.
            if (resp != null && (resp.first == 404 || resp.first == 410)) {
                saveState(uploader, key, null)
                cancelReservation(uploader, session!!.optString("res"))
                if (recreated) throw UploadException(
                    "Upload session expired – its token was given back. Use Retry failed to upload it again.",
                    "upload_expired"
                )
                session = startSession(uploader, accountId, file, item, folderPath, key)
                recreated = true
                offset = 0L
                attempt = 0
                continue
            }
            // Other 4xx codes, except 408 and 429, end the upload without retry. 5xx, 408, 429 and
            // null responses go on to the retry count.
            if (resp != null && resp.first in 400..499 && resp.first != 408 && resp.first != 429)
                throw UploadException("Cloud Storage refused the file (${resp.first})", "storage_refused", retryable = false)
            if (++attempt > 10) throw UploadException(
                "Upload interrupted – the connection kept dropping. Use Retry failed to resume from where it stopped.",
                "network"
            )
            uploader.updateItem(item.key) { it.copy(state = UploadState.RETRYING, sent = 0) }
            // The wait doubles from 2 s: attempt 1 waits 2000 ms and attempt 2 waits 4000 ms. From
            // attempt 6 on, 64000 is capped to 60000 ms.
            delay(min(60_000L, 2000L shl min(attempt - 1, 5)))
            // The probe can finish the upload or move offset to what the server holds. A null or
            // other result leaves offset unchanged, so the same range is sent again.
            val probe = uploader.queryUploadStatus(session!!.optString("url"), file.size)
            when {
                probe != null && (probe.first == 200 || probe.first == 201) -> {
                    saveState(uploader, key, null)
                    return Upload(probe.third!!, session!!.optString("res"), session.optString("acc", accountId))
                }
                probe != null && probe.first == 308 -> { offset = probe.second; chunkSize = CHUNK_SIZE_SLOW }
            }
        }
    }

    /** Asks the server to release the reservation token; the result is ignored. */
    private suspend fun cancelReservation(u: UploadManager, reservationId: String) {
        val ids = IdParser.parse(reservationId)
        u.api.request("api/uploads/cancel", toJsonObject("reservationIds" to ids))
    }

    private suspend fun startSession(
        u: UploadManager, accountId: String, file: PickedFile, item: UploadItem, folderPath: String?, key: String,
    ): JSONObject {
        // Device info falls back to Build.MODEL. The saved account prefers the server's accountId
        // over the caller's.
        val b = u.withRetry { u.api.request("api/uploads/reserve", toJsonObject(
            "accountId" to accountId, "fileName" to file.name, "fileSize" to file.size,
            "mimeType" to file.mime, "deviceInfo" to (item.deviceInfo ?: Build.MODEL), "folderPath" to folderPath,
        )) }
        if (b !is ApiSuccess) throw UploadManager.toUploadException(b)
        val session = b.data.let {
            JSONObject().put("url", it.string("uploadUrl")).put("t", System.currentTimeMillis())
                .put("res", it.string("reservationId")).put("acc", it.string("accountId") ?: accountId)
        }
        // Saving before the first chunk lets a later call find and resume this session.
        saveState(u, key, session)
        return session
    }

    private fun saveState(u: UploadManager, key: String, obj: JSONObject?) {
        // Both branches use apply, which updates the in-memory prefs at once and writes to disk in
        // the background.
        if (obj == null) u.prefs.edit().remove(key).apply()
        else u.prefs.edit().putString(key, obj.toString()).apply()
    }
}
