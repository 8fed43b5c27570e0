package app.screen

import androidx.compose.runtime.Composable
import app.json.JsonKt
import app.json.string
import kotlinx.serialization.json.JsonObject

/**
 * The kind of app/screen/ScreenLambda.kt (left out; this file goes when it joins) that a built file
 * builds, written from what it does there:
 * - 10 (PageDropdownContent's leading icon): the avatar, 28 dp, of the entry of [items] whose "id"
 *   is [id] (a missing "id" compares as ""), by that entry's name ("" when none matches).
 */
fun ScreenLambda(host: AppContainer, id: String?, items: List<JsonObject>, kind: Int): @Composable () -> Unit = when (kind) {
    10 -> {
        {
            val match = items.firstOrNull { (it.string("id") ?: "") == id }
            JsonKt.PageAvatar(host, id, match?.string("name") ?: "", 28)
        }
    }
    else -> error("ScreenLambda kind $kind is not built")
}
