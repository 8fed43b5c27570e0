package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.ui.composeWith
import json.stringOrNull
import kotlinx.serialization.json.JsonObject
import ui.ItemCard

/**
 * A lazy-list row lambda (CapturingFunction2 kind 6, [kind]
 * 0): row index of [list], its name (else its username) over its @username; a tap hands the row to
 * [onClick].
 */
class m3(
    private val list: List<JsonObject>,
    private val onClick: rf.c_2,
    private val rowState: u7_2,
    private val container: ie.d_2,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = composeWith(composer) {
        val row = list[(index as Number).toInt()]
        val username = row.stringOrNull("username")
        Box(Modifier.clickable { onClick.invoke(row) }) {
            ItemCard(row.stringOrNull("name") ?: username.orEmpty(), username?.let { "@$it" })
        }
    }
}
