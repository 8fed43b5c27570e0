package app.ui

import androidx.compose.runtime.Composer
import app.data.UiWidgets
import kotlinx.serialization.json.JsonObject

/**
 * A section card's body listing [items] as rows; tapping one hands it to [onClick]. An item that is
 * a JSON object shows its "name" (else its "title"), any other item its text.
 */
class ItemListContent(private val items: List<*>, private val onClick: (Any?) -> Unit, private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            for (item in items) {
                val text = if (item is JsonObject) {
                    app.json.JsonFields.getString(item, "name")
                        ?: app.json.JsonFields.getString(item, "title") ?: ""
                } else {
                    item.toString()
                }
                UiWidgets.ActionRow(text, onClick = { onClick(item) })
            }
        }
        return Unit
    }
}
