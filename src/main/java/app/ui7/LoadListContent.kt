/*
 * Adds the items for one loaded JSON response to a lazy list, bound to two string states that the
 * items read and change.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.auth3.SettingsItemContent
import kotlinx.serialization.json.JsonObject

/** Items of a loaded list; [kind] 0 shows one composer item, any other kind the settings and insights items. */
class LoadListContent(
    private val firstState: MutableState<String?>,
    private val secondState: MutableState<String?>,
    private val kind: Int,
) : (LazyListScope, JsonObject) -> Unit {
    override fun invoke(scope: LazyListScope, load: JsonObject) {
        // Kind 0 never uses load; the loaded object reaches the list only through the insights
        // item in the other branch.
        if (kind == 0) {
            scope.item(
                content = composableLambdaInstance(1734692540, true, ComposerItemContent(h1.c1_2(firstState), h1.c1_2(secondState), 0)),
            )
        } else {
            // The three items always appear in this order: settings for the first state, then the
            // second, then insights from load.
            scope.item(content = composableLambdaInstance(1247236226, true, SettingsItemContent(firstState, 19)))
            scope.item(content = composableLambdaInstance(317040683, true, SettingsItemContent(secondState, 20)))
            scope.item(content = composableLambdaInstance(602176586, true, InsightsContent(load, 21)))
        }
    }
}
