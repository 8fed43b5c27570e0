/*
 * Adds one lazy-list item showing SettingsItemContent over the shared load state, with variant 2
 * when kind is 0 and variant 25 otherwise. The JsonObject argument is not used.
 */
package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.auth3.SettingsItemContent
import kotlinx.serialization.json.JsonObject

internal class LoadListHandler(private val load: MutableState<Any?>, private val kind: Int) : (LazyListScope, JsonObject) -> Unit {
    override fun invoke(p1: LazyListScope, p2: JsonObject) {
        when (kind) {
            0 -> {
                p1.item { SettingsItemContent(load, 2)(this) }
            }
            else -> {
                p1.item { SettingsItemContent(load, 25)(this) }
            }
        }
    }
}
