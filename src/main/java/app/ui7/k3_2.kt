package app.ui7

import app.ui.composeWith
import json.stringOrNull
import kotlinx.serialization.json.JsonObject
import ui.ItemCard

/**
 * A lazy-list header lambda (CapturingFunction2 kind 5,
 * [kind] 3): the user's own entry ([me]), its name (else its username) over its @username.
 */
class k3_2(
    private val data: JsonObject,
    private val me: JsonObject?,
    private val snack: ue.o0_2,
    private val container: ie.d_2,
    private val gate: ue.a0_2,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        if (me != null) {
            val username = me.stringOrNull("username")
            ItemCard(me.stringOrNull("name") ?: username.orEmpty(), username?.let { "@$it" })
        }
    }
}
