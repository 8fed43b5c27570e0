package app.update

import app.update2.Downloading
import app.update2.Failed
import app.update2.Info
import app.update2.Ready
import app.update2.UpdateChecker
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8-merged suspend lambda group built as (checker, update, completion, kind), as UpdateAction
 * kind 1 starts it on the checker's scope. Kind 4 downloads the update's APK from the API host
 * into the cache, checks its sha256 and leaves [UpdateChecker.progress] at [Ready] (the file to
 * install) or [Failed]; the group's other kinds have no caller in this commit.
 */
class SuspendTask(
    private val checker: UpdateChecker,
    private val update: Info,
    completion: gf.c_2?,
    private val kind: Int,
) : jf.i_2(2, completion), rf.e_2 {
    private var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? = j(completion as gf.c_2, value).let { (it as SuspendTask).l(Unit) }

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = SuspendTask(checker, update, completion, kind)

    override fun l(result: Any?): Any? {
        if (kind != 4) throw UnsupportedOperationException("app.update.SuspendTask kind $kind")
        when (label) {
            0 -> {
                cf.a_2.e(result)
                label = 1
                val outcome = suspend { download() }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === hf.a_2.COROUTINE_SUSPENDED) return outcome
            }
            1 -> cf.a_2.e(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun download() {
        checker.progress.value = Downloading(0L, update.size)
        val response = checker.apiClient.fetchAbsoluteBytes(update.apkUrl)
        if (response.status !in 200..299) {
            checker.progress.value = Failed(response.message.ifBlank { "The download failed." })
            return
        }
        val bytes = response.body
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        if (digest != update.sha256) {
            checker.progress.value = Failed("The download is damaged. Try again.")
            return
        }
        val dir = File(checker.app.cacheDir, "updates").apply { mkdirs() }
        val file = File(dir, "update-${update.versionCode}.apk")
        file.writeBytes(bytes)
        checker.progress.value = Ready(file)
    }
}
