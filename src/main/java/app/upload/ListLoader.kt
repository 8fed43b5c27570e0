/*
 * Launches upload or retry runs on an UploadManager for one key, then passes onResult the
 * remoteUrl of each entry in statusFlow. finishSession sits in finally, so the session ends even
 * on an exception or cancellation.
 */
package app.upload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// 上传指定 key 的条目并刷新汇总，然后把已有结果地址的条目回调出去；无论成败都结束本次会话
internal fun CoroutineScope.launchUpload(
    manager: UploadManager,
    key: String,
    onResult: (List<String>) -> Unit,
): Job = launch {
    try {
        manager.runUploads(key)
        manager.refreshSummary()
        // Entries whose remoteUrl is null are skipped.
        onResult(manager.statusFlow.value.mapNotNull { it.remoteUrl })
    } finally {
        manager.finishSession()
    }
}

// 重试指定 key 的失败条目，然后把已有结果地址的条目回调出去；无论成败都结束本次会话
internal fun CoroutineScope.launchRetry(
    manager: UploadManager,
    key: String,
    onResult: (List<String>) -> Unit,
): Job = launch {
    try {
        manager.retryFailed(key)
        onResult(manager.statusFlow.value.mapNotNull { it.remoteUrl })
    } finally {
        manager.finishSession()
    }
}
