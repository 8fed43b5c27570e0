package app.ui7

import androidx.compose.runtime.MutableState
import app.data.SnackController
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * The Preview buttons of a Page's removal cards: fetches the removal's impact through [snack]
 * and puts it, with the removal it is for, into [preview], whose dialog confirms it. Kind 0
 * previews removing the Page from scheduling (ApiRequestContinuation2 6), kinds 1 and 2 removing
 * the Page (ApiRequestContinuation2 7 and 17). Nothing runs while [snack] is sending.
 */
class RemovePageAction(
    private val snack: SnackController,
    private val container: AppContainer,
    private val pageId: String?,
    private val preview: MutableState<*>,
    private val kind: Int,
) : rf.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val (action, call) = when (kind) {
            0 -> "remove-scheduling" to 6
            1 -> "remove" to 7
            else -> "remove" to 17
        }
        snack.sendOnce(null, ApiRequestContinuation2(call, container, pageId ?: "")) { impact ->
            (preview as MutableState<Any?>).value = action to (impact as? JsonObject ?: JsonObject(emptyMap()))
        }
        return Unit
    }
}
