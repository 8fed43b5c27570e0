package app.values

import app.update2.Downloading

/** The update download's progress (kind 8): the share of [status]'s total downloaded, 0 while the total is unknown. */
class ProgressSupplier(private val kind: Int, private val status: Any?) : () -> Float {
    override fun invoke(): Float = when (kind) {
        8 -> (status as Downloading).let { if (it.total > 0L) it.downloaded.toFloat() / it.total else 0f }
        else -> error("ProgressSupplier kind $kind is not built")
    }
}
