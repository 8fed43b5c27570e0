package actions

import androidx.compose.runtime.MutableState
import app.json.string
import kotlinx.serialization.json.JsonObject

/* The Page picker's click (app/ui7/PageDropdownContent.kt). */

/** Kind 18: a Page of the drop-down is chosen: its id becomes [selectedId] and the menu closes. */
class SelectPageAction(
    private val item: JsonObject,
    private val selectedId: MutableState<String?>,
    private val expanded: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedId.value = item.string("id")
        expanded.value = false
    }
}
