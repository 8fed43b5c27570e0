package h1

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController
import app.gardevel.ui.ReelDetailContent
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject

/**
 * PageActions kind 1's LazyColumn content, taking its arguments in their order: the Reel
 * dialog's body (its description, Delete Reel's confirmation, the reply, the Reel, its comments'
 * gate) as the list's item.
 */
@Suppress("UNCHECKED_CAST")
class y1_2(
    private val description: c1_2<*>, private val confirmDelete: c1_2<*>, private val message: c1_2<*>,
    private val container: AppContainer, private val pageId: String, private val onDeleted: () -> Unit,
    private val reel: JsonObject, private val comments: ActionGate, private val snack: SnackController,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).item {
            ReelDetailContent(
                description as MutableState<String>, confirmDelete as MutableState<Boolean>, message as MutableState<String>,
                container, pageId, onDeleted, reel, comments, snack,
            )
        }
    }
}
