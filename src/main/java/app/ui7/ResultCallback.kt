package app.ui7

import app.data.SnackController
import app.json.JsonFields
import kotlinx.serialization.json.JsonObject

/** The success callback of app/ui6/UiActionLambda.kt kind 12 (kind 1 of its group): the reply's message, when it has one, in [snack]. */
class ResultCallback(private val snack: SnackController, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(reply: Any?): Any? {
        (reply as? JsonObject)?.let { JsonFields.getString(it, "message") }?.let { snack.show(it) }
        return Unit
    }
}
