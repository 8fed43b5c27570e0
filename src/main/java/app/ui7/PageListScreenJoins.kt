package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.data.UiWidgets
import app.json.string
import app.screen.AppContainer
import app.data.SnackController
import app.data.AppActions
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/* The parts PageListScreen.kt calls, under the names it calls them by. */

/** The state type PageListScreen.kt names without its value type. */
typealias PageListState = MutableState<*>

/** Its placeholder item when the top posts are empty, worded as StatsSection's. */
object PageListDefaults {
    val emptyItem: @Composable LazyItemScope.() -> Unit = { UiWidgets.emptyState("No published posts in this range.") }
}

/** Case 0's row of one loaded page's items: the item's text and Page (item scope, index, composer, changed). */
@Suppress("UNUSED_PARAMETER")
class PageItemsContent(
    private val items: List<JsonObject>, snack: SnackController, container: AppContainer, gate: AppActions,
    context: Context, range: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        composeWith(composer) { UiWidgets.infoRow(item.string("message") ?: item.string("name") ?: "", item.string("pageName") ?: "") }
        return Unit
    }
}
