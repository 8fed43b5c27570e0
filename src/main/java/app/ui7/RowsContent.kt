package app.ui7

import androidx.compose.runtime.Composer
import app.data.UiWidgets
import app.json.JsonFields
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/**
 * The rows of the list app/ui6/UiActionLambda.kt kind 9 builds (kind 1 of its group): one row per
 * record, its name (or its text), a tap handing the record to [onEvent].
 */
class RowsContent(
    private val rows: List<*>,
    private val onEvent: (Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        for (row in rows) {
            val title = (row as? JsonObject)?.let { JsonFields.getString(it, "name") } ?: row.toString()
            UiWidgets.ActionRow(title, onClick = { onEvent(row) })
        }
    }
}
