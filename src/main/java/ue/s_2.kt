package ue

import app.ui.composeWith
import json.stringOrNull
import kotlinx.serialization.json.JsonObject
import ui.ItemCard

/**
 * An R8 group of lazy-list row lambdas (CapturingFunction2
 * kinds 5 and 7, [kind] 4 and 9): row index of [list], its name (else its username) over its @username.
 */
class s_2(private val list: List<JsonObject>, private val container: ie.d_2, private val third: Any?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        val row = list[(index as Number).toInt()]
        val username = row.stringOrNull("username")
        ItemCard(row.stringOrNull("name") ?: username.orEmpty(), username?.let { "@$it" })
    }
}
