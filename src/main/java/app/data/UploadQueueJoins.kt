package app.data

import app.screen.AppContainer
import app.upload.UploadItem
import app.upload.UploadState
import androidx.compose.runtime.MutableState

/**
 * A click action of an R8 group by [kind]. Kind 12 (UploadQueueContent's button for the uploaded
 * files): the [second] video ids go to Bulk Schedule as the [first] container's pending videos, with
 * the Page of the first uploaded item of [fourth], and [third] opens the "bulk" route.
 */
class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> {
                val app = first as AppContainer
                val pending = app.pendingQueue as MutableList<Any?>
                pending.clear()
                pending.addAll(second as List<*>)
                app.stateHolder.value = (fourth as MutableState<List<UploadItem>>).value.firstOrNull { it.state == UploadState.DONE }?.pageRef
                (third as (String) -> Unit)("bulk")
            }
        }
    }
}

/** A count in UploadQueueContent's progress line: UiWidgets.formatCount ("1,234"). */
fun formatProgressValue(value: Long): String = UiWidgets.formatCount(value)
