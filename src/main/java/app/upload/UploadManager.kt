package app.upload

import android.content.Context
import android.content.SharedPreferences
import me.ApiClient
import me.ApiResult
import me.ApiSuccess
import me.HttpError
import me.ApiException
import app.http.uploadStatusOf
import app.json.bool
import app.json.errorMessage
import app.json.obj
import app.json.objList
import app.json.string
import app.json.toJsonObject
import com.torveren.app.TorveRenApp
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient

class UploadManager(
    context: TorveRenApp,
    apiClientManager: ApiClient,
    val httpClient: OkHttpClient,
) {
    @JvmField
    val app: TorveRenApp = context
    val api: ApiClient = apiClientManager

    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope.
     */
    @JvmField
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val prefs: SharedPreferences = app.getSharedPreferences("torveren_uploads", Context.MODE_PRIVATE)

    // Upload / retry job state.
    @JvmField
    internal val items = MutableStateFlow<List<UploadItem>>(emptyList())
    val queue: StateFlow<List<UploadItem>> = items
    internal val statuses = MutableStateFlow<List<ReelRow>>(emptyList())
    val statusFlow: StateFlow<List<ReelRow>> = statuses
    internal val summary = MutableStateFlow<String?>(null)
    val summaryAlias: StateFlow<String?> = summary

    @JvmField
    internal var uploadJob: Job? = null
    @JvmField
    internal var captionJob: Job? = null

    @Volatile
    var stopped = false

    // The counts that refreshSummary last wrote at the end of the summary.
    private var lastCounts: String? = null

    // Storage key the storage plan assigned to each queued file.
    private val fileKeys = mutableMapOf<String, String>()

    fun isUploading(): Boolean = uploadJob?.isActive == true || captionJob?.isActive == true

    companion object {
        /**
         * The third argument is false only for the token, quota and size codes. Non-HTTP results
         * carry no code; their text is the transport failure's sentence ("Network problem" only
         * when there is none).
         */
        fun toUploadException(e: ApiResult<*>): UploadException = when (e) {
            is HttpError -> UploadException(
                e.message, e.code,
                e.code !in listOf("insufficient_tokens", "storage_quota", "video_too_large", "too_large")
            )

            else -> UploadException(
                e.errorMessage() ?: "Network problem"
            )
        }

        /**
         * For example, 1000000 ms gives "dr-lfls-" followed by the first 8 hex characters of a
         * random UUID.
         */
        fun newDraftId(): String {
            val base = System.currentTimeMillis().toString(36)
            val uuidString = UUID.randomUUID().toString()
            val suffix = uuidString.take(8)
            return "dr-$base-$suffix"
        }
    }

    /** Adds a hint to the common Reel and Facebook login rejections. */
    fun friendlyError(message: String?): String {
        val s = message ?: "Upload failed"
        // The Reel check runs first, so a message matching both patterns gets only the Reel hint.
        // The original text is always kept after the hint.
        if (Regex("aspect|ratio|duration|resolution|frame rate|136304|136312", RegexOption.IGNORE_CASE).containsMatchIn(s)) {
            return "Video not accepted as a Reel (3–90 seconds, vertical 9:16, at least 540×960). $s"
        }
        if (Regex("token|OAuth|190|session has expired", RegexOption.IGNORE_CASE).containsMatchIn(s)) {
            return "Facebook login expired – reconnect the profile in Connections. $s"
        }
        return s
    }

    private fun refreshLater() {
        scope.launch { refreshSummary() }
    }

    /** Asks the upload endpoint how much of a resumable upload it already holds; null on failure. */
    fun queryUploadStatus(url: String, size: Long): Triple<Int, Long, String?>? = try {
        val builder = com.google.firebase.messaging.x_2()
        builder.L(url)
        builder.A("PUT", ug.y_2.a(0, null, ByteArray(0)))
        builder.y("Content-Range", "bytes */$size")
        httpClient.newCall(builder.j()).execute().use { uploadStatusOf(it) }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * Opens [f] positioned at [start]: seeks through the file channel when it can,
     * otherwise skips forward.
     */
    fun openStream(f: PickedFile, start: Long): InputStream {
        val fd = app.contentResolver.openFileDescriptor(f.uri, "r")
        val stream = if (fd != null) {
            val fis = FileInputStream(fd.fileDescriptor)
            // Seek via the channel; fall back to skipping when that fails.
            val positioned = runCatching { fis.channel.position(start) }
            if (positioned.exceptionOrNull() != null) {
                var left = start
                while (left > 0) {
                    val s = fis.skip(left)
                    if (s <= 0) break
                    left -= s
                }
            }
            PfdInputStream(fis, fd)
        } else {
            val input = app.contentResolver.openInputStream(f.uri) ?: throw IOException("Cannot open file")
            var left = start
            while (left > 0) {
                val s = input.skip(left)
                if (s <= 0) break
                left -= s
            }
            input
        }
        return stream
    }

    /** Starts the upload service and the publishing job unless one is already running. */
    fun uploadFile(file: PickedFile?, caption: String, retryFailed: Boolean) {
        // This returns silently while either job is active.
        if (isUploading()) return
        UploadStarter.startUploadService(app)
        // Assigning captionJob is what makes isUploading report this run.
        captionJob = scope.launch { processReels(file, caption, retryFailed, false) }
    }

    /**
     * Asks the backend for a storage plan for the queued files, fails the rejected ones
     * and uploads the rest.
     */
    private suspend fun reserveStorage(pageRef: String) {
        val queued = items.value
        if (queued.isEmpty()) return
        val pairs = queued.map { item -> mapOf("key" to item.key, "size" to item.file.size) }
        val body = toJsonObject(
            "pageRef" to pageRef,
            "files" to pairs
        )
        val planResult = api.request("api/storage/plan", body)
        if (planResult !is ApiSuccess) {
            summary.value = planResult.errorMessage()
            // Without a plan, every queued item fails as retryable. The loop repeats if the list
            // changed between the read and compareAndSet.
            do {
                val current = items.value
                val newList = current.map { c ->
                    if (c.state != UploadState.WAITING) return@map c
                    c.copy(
                        state = UploadState.FAILED,
                        error = planResult.errorMessage(),
                        retryable = true
                    )
                }
            } while (!items.compareAndSet(current, newList))
            return
        }
        val plan = planResult.data as rg.w_2
        val assign = plan.obj("assign") ?: JsonObject(emptyMap())
        val rejected = plan.objList("rejected")
        val rejectedMap = mutableMapOf<String, String>()
        for (index in rejected.indices) {
            val entry = rejected.get(index)
            val key = entry.string("key").orEmpty()
            val reason = entry.string("reason").orEmpty()
            rejectedMap[key] = reason
        }
        // Items with an assigned storage key stay as they are. Every other waiting item of the
        // request fails with retryable = false, and a "quota" reason chooses the quota message.
        do {
            val current = items.value
            val newList = current.map { c ->
                if (assign.string(c.key) != null) return@map c
                if (c.state != UploadState.WAITING || queued.none { it.key == c.key }) return@map c
                val msg = if (rejectedMap[c.key] == "quota") {
                    plan.string("quotaMessage") ?: "You've reached your storage limit."
                } else {
                    plan.string("noFitMessage") ?: "Not enough Cloud Storage space for this file."
                }
                c.copy(
                    state = UploadState.FAILED,
                    error = msg, retryable = false
                )
            }
        } while (!items.compareAndSet(current, newList))
        // Keys come from the queued snapshot taken before the plan request. An item queued later has no
        // entry, so confirmUpload falls back to "auto".
        fileKeys.clear()
        for (item in queued) {
            val storageKey = assign.string(item.key)
            if (storageKey != null) fileKeys[item.key] = storageKey
        }
        uploadWaiting(pageRef)
        refreshSummary()
    }

    /** Uploads one queued file and confirms it with the backend, retrying while storage is not ready. */
    internal suspend fun confirmUpload(
        l: UploadItem,
        m: String
    ) {
        // Progress restarts at 0 for every attempt.
        updateItem(l.key) { item -> item.copy(state = UploadState.UPLOADING, sent = 0L, error = null) }
        val fileKey = fileKeys[l.key] ?: "auto"
        val uploaded = withContext(Dispatchers.IO) {
            ResumableUploader(l, fileKey, l.folderPath, this@UploadManager).upload()
        }
        updateItem(l.key) { item -> item.copy(sent = l.file.size) }
        val confirmUploadInner: suspend () -> ApiResult<JsonObject> = {
            api.request(
                "api/upload/confirm", confirm(
                    pageRef = m, videoId = uploaded,
                    fileName = l.file.name, mimeType = l.file.mime,
                    size = l.file.size, folderPath = l.folderPath,
                )
            )
        }

        var attempt = 0
        var jsobjResult = withRetry(confirmUploadInner)
        while (true) {
            if (jsobjResult !is ApiSuccess) {
                throw toUploadException(jsobjResult)
            }
            // Only the first result is read. An empty list makes first() throw, and uploadWaiting
            // records that as a failed item.
            val result = (jsobjResult.data as rg.w_2).objList("results").first()

            if (result.bool("ok")) {
                updateItem(l.key) { item -> item.copy(state = UploadState.DONE, videoId = result.string("videoId"), error = null) }
                return
            }

            val code: String? = result.string("code")
            when {
                code == "insufficient_tokens" -> {
                    throw UploadException(
                        result.string("error") ?: "Your available tokens are insufficient.",
                        code
                    )
                }

                // These codes get up to 3 more confirms, after 2000, 4000 and 6000 ms. Each
                // confirm still goes through withRetry.
                code in listOf(
                    "storage_unavailable", "not_your_file"
                ) && attempt < 3 -> {
                    attempt++
                    delay(attempt * 2000L)
                    jsobjResult = withRetry(confirmUploadInner)
                }

                else -> throw UploadException(
                    "Uploaded but not added: " + (result.string("error") ?: "unknown"),
                    code,
                    false
                )
            }
        }
    }

    /** Repeats [call] with exponential backoff on network errors, 429 and 5xx (except storage quota). */
    suspend fun withRetry(call: suspend () -> ApiResult<JsonObject>): ApiResult<JsonObject> {
        var result = call()
        var attempt = 0
        while (true) {
            // At most 5 retries, so 6 calls in all. The waits are 1500, 3000, 6000, 12000 and
            // 24000 ms, 46.5 s in total, so the 30000 cap is never reached.
            if (attempt >= 5) return result
            if (result !is ApiException) {
                if (result !is HttpError) return result
                // && binds tighter than ||, so any status below 500 other than 429 is returned at
                // once, and a storage_quota code is never retried even on 429 or 5xx.
                if (result.status != 429 && result.status < 500 || result.code == "storage_quota") return result
            }
            delay(minOf(30000L, 1500L shl attempt))
            attempt++
            result = call()
        }
    }

    /** Uploads all waiting files, at most two at a time, and waits for them. */
    private suspend fun uploadWaiting(pageRef: String) {
        // This allows two concurrent uploads per batch. The jobs run in a supervisorScope,
        // so one failure does not cancel the others.
        val semaphore = Semaphore(2)
        supervisorScope {
            val jobs = items.value.filter { it.state == UploadState.WAITING }.map { item ->
                launch {
                    semaphore.withPermit {
                        try {
                            confirmUpload(item, pageRef)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            updateItem(item.key) { it.copy(state = UploadState.FAILED, error = friendlyError(e.message)) }
                        }
                    }
                }
            }
            for (job in jobs) {
                job.join()
            }
        }
    }

    /**
     * Publishes the waiting reels, or with [retryFailed] the retryable failed, the cancelled
     * and (with [includeSkipped]) the skipped ones under a new draft id.
     */
    private suspend fun processReels(
        file: PickedFile?,
        caption: String,
        retryFailed: Boolean,
        includeSkipped: Boolean
    ) {
        for (row in statuses.value) {
            if (retryFailed) {
                val status = row.state
                // When retrying, a row is kept if it is failed and retryable, cancelled, or
                // skipped while includeSkipped is set.
                if ((status != "failed" || !row.retry) && status != "cancelled" && (status != "skipped" || !includeSkipped)) {
                    continue
                }
            }
            if (!retryFailed && row.state != "waiting") continue
            try {
                // A retry gets a fresh draft id, while the first attempt keeps the row's own id.
                val target = row.copy(key = if (retryFailed) newDraftId() else row.key)
                withContext(Dispatchers.IO) {
                    ReelUploadCoroutine(this@UploadManager, target, file!!, caption, includeSkipped).run()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure is recorded on its row, so the loop continues with the next reel.
                updateStatus(row.pageRef) { it.copy(state = "failed", error = friendlyError(e.message)) }
            }
        }
    }

    /** [processReels] with the caller's continuation, as o0_2 case 16 calls it (`ReelUploader.upload`). */
    fun upload(file: PickedFile?, caption: String, retryFailed: Boolean, includeSkipped: Boolean, continuation: gf.c_2): Any? =
        suspend { processReels(file, caption, retryFailed, includeSkipped) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The Cloud Storage folder of the newest queued upload, where a new batch goes unless another is given. */
    val initialTarget: String?
        get() = items.value.lastOrNull()?.folderPath

    /**
     * Queues [files] for upload to Cloud Storage for the Page [pageRef] (into [folderPath]) and
     * starts uploading them, in the foreground service, after any batch still running.
     */
    fun enqueue(files: List<PickedFile>, pageRef: String, folderPath: String?) {
        val added = files.map {
            UploadItem(
                key = newDraftId(), file = it, caption = "", pageRef = pageRef, state = UploadState.WAITING,
                sent = 0L, error = null, videoId = null, retryable = true, folderPath = folderPath,
            )
        }
        do {
            val o = items.value
        } while (!items.compareAndSet(o, o + added))
        startUploads(pageRef)
    }

    /** Queues the retryable failed and the cancelled uploads again and uploads them for the Page [pageRef]. */
    suspend fun retryFailed(pageRef: String) {
        do {
            val o = items.value
            val newList = o.map { c -> if (c.state == UploadState.FAILED && c.retryable || c.state == UploadState.CANCELLED) c.copy(state = UploadState.WAITING, sent = 0L, error = null) else c }
        } while (!items.compareAndSet(o, newList))
        reserveStorage(pageRef)
    }

    /** ListLoader's run: the storage plan and the upload of the waiting files for the Page [pageRef]. */
    suspend fun runUploads(pageRef: String) = reserveStorage(pageRef)

    /** The end of a ListLoader run, on failure and cancellation too: a paused run ends unpaused. */
    fun finishSession() {
        stopped = false
    }

    /** Plans and uploads the waiting files (ListLoader's launchUpload) once the previous batch has finished. */
    private fun startUploads(pageRef: String) {
        UploadStarter.startUploadService(app)
        val previous = uploadJob
        uploadJob = scope.launch {
            previous?.join()
            launchUpload(this@UploadManager, pageRef) {}.join()
        }
    }

    fun cancelAll() {
        uploadJob?.cancel()

        // Waiting, uploading and retrying items become CANCELLED, while DONE and FAILED items keep
        // their state.
        do {
            val o = items.value
            val newList = o.map { c ->
                if (c.state == UploadState.WAITING ||
                    c.state == UploadState.UPLOADING ||
                    c.state == UploadState.RETRYING
                ) {
                    c.copy(
                        state = UploadState.CANCELLED,
                        error = "Cancelled"
                    )
                } else {
                    c
                }
            }
        } while (!items.compareAndSet(o, newList))

    }

    /**
     * The transform can run more than once when another writer wins the compareAndSet, so it must
     * have no side effects.
     */
    fun updateItem(key: String, transform: (UploadItem) -> UploadItem) {
        do {
            val o1 = items.value
            val newList = o1.map { c -> if (c.key == key) transform(c) else c }
        } while (!items.compareAndSet(o1, newList))

    }

    /** Publish Now's Pages, each a waiting row under a new draft id, in place of the rows before. */
    fun queueReels(pages: List<Pair<String, String>>) {
        statuses.value = pages.map { (ref, name) -> ReelRow(ref, name, "waiting", 0L, null, null, null, false, newDraftId()) }
    }

    fun updateStatus(pageRef: String, transform: (ReelRow) -> ReelRow) {
        do {
            val o = statuses.value
            val newList = o.map { c -> if (c.pageRef == pageRef) transform(c) else c }
        } while (!statuses.compareAndSet(o, newList))

    }

    /**
     * The previous message is kept while something has failed or nothing is done. On a first call
     * with 2 of 3 done and 1 failed, this gives "2 of 3 uploaded, 1 failed – use Retry failed".
     */
    fun refreshSummary() {
        val s = items.value
        val done = s.count { it.state == UploadState.DONE }
        val failed = s.count { it.state == UploadState.FAILED }
        val previous = summary.value
        val last = lastCounts
        val current = if (previous != null && last != null && previous.endsWith(last)) previous.dropLast(last.length).removeSuffix(" · ").ifEmpty { null } else previous
        val counts = "$done of ${s.size} uploaded" + if (failed > 0) ", $failed failed – use Retry failed" else ""
        lastCounts = counts
        summary.value = listOf(
            if (current != null && (failed > 0 || done == 0)) current else null,
            counts
        ).filterNotNull().joinToString(" · ")
    }
}
