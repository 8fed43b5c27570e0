package app.common

import app.upload.UploadItem

/** A lambda group's function of no arguments; kind 9 is an upload's progress: sent bytes over the file's size. */
class Callback(private val kind: Int, private val capture: Any?) : () -> Float {
    override fun invoke(): Float {
        val item = capture as UploadItem
        return (item.sent.toFloat() / item.file.size).takeUnless { it.isNaN() }?.coerceIn(0f, 1f) ?: 0f
    }
}
