package app.upload

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * ListLoader as UploadAction launches it, a suspend lambda (manager, key, onResult, completion, kind):
 * kind 0 runs ListLoader.kt's launchUpload, any other kind its launchRetry, in the launched scope (as d0_2.v runs a decompiled block).
 */
class ListLoader(
    private val manager: UploadManager,
    private val key: String?,
    private val onResult: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : rf.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        val runs = scope as CoroutineScope
        val job = if (kind == 0) runs.launchUpload(manager, key.orEmpty()) { onResult(it) } else runs.launchRetry(manager, key.orEmpty()) { onResult(it) }
        job.join()
    }.startCoroutineUninterceptedOrReturn(completion as gf.c_2)
}
