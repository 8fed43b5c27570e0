/*
 * Uploads one entry under a shared semaphore that caps how many uploads run at once, waiting while
 * the manager is paused. The entry is re-read and sent only if it is still WAITING. Cancellation
 * puts it back to WAITING, and an UploadException marks it FAILED.
 */
package app.upload

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

// 取得许可后上传单个条目（仅当它仍在等待中）；暂停期间每 500ms 轮询一次
internal fun CoroutineScope.launchEntryUpload(
    semaphore: Semaphore,
    manager: UploadManager,
    key: String,
    entry: UploadEntry,
): Job = launch {
    semaphore.withPermit {
        while (manager.paused && isActive) delay(500L)
        // The passed entry may be stale. first() throws if its id is no longer in items.
        val current = manager.items.value.first { it.id == entry.id }
        if (current.state == UploadState.WAITING) {
            try {
                manager.upload(current, key)
            } catch (e: CancellationException) {
                manager.updateEntry(entry.id) { it.copy(state = UploadState.WAITING) }
                // Rethrown so that the coroutine still ends as cancelled.
                throw e
            } catch (e: UploadException) {
                manager.updateEntry(entry.id) { it.copy(state = UploadState.FAILED, error = e.message) }
                // 额度不足或存储配额用尽时，其余等待中的条目也一并标记为失败
                if (e.code == "insufficient_tokens" || e.code == "storage_quota") {
                    // These entries also get sent set to 0, fp set to null and retryable set to
                    // true.
                    manager.items.update { entries ->
                        entries.map { if (it.state == UploadState.WAITING) it.copy(state = UploadState.FAILED, sent = 0L, error = e.message, fp = null, retryable = true) else it }
                    }
                }
            }
        }
    }
}
