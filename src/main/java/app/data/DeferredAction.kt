package app.data

import androidx.compose.runtime.MutableState

/**
 * A click action of an R8 group by [kind]. Kind 15 (ScheduledContent's second button, after a bulk
 * schedule): the [first] list of chosen videos empties, the [third] result goes and the [fourth]
 * request key is new, so the form starts a new campaign.
 */
class DeferredAction(
    private val first: Any?,
    @Suppress("unused") private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as MutableList<*>).clear()
        (third as MutableState<Any?>).value = null
        (fourth as MutableState<Any?>).value = UiWidgets.generateId()
    }
}
