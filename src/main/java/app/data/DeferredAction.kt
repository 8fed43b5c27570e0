package app.data

import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import app.upload.UploadItem
import app.upload.UploadState

/**
 * A click action of an R8 group by [kind]. Kind 12 (UploadQueueContent's button for the uploaded
 * files): the [second] video ids go to Bulk Schedule as the [first] container's pending videos, with
 * the Page of the first uploaded item of [fourth], and [third] opens the "bulk" route. Kind 15
 * (ScheduledContent's second button, after a bulk schedule): the [first] list of chosen videos
 * empties, the [third] result goes and the [fourth] request key is new, so the form starts a new
 * campaign.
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
            15 -> {
                (first as MutableList<*>).clear()
                (third as MutableState<Any?>).value = null
                (fourth as MutableState<Any?>).value = UiWidgets.generateId()
            }
        }
    }
}
