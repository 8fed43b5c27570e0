package app.common

import androidx.compose.runtime.Composer
import app.json.JsonKt
import app.json.string
import app.screen.AppContainer
import app.ui.composeWith
import app.vector.ImageVector
import kotlinx.serialization.json.JsonObject

/** JSON reads and the Page avatar as app/screen/ScreenLambda.kt names them. */
object JsonViews {
    /** The string under [key], null when there is none. */
    @JvmStatic
    fun stringField(item: JsonObject, key: String): String? = item.string(key)

    /** The avatar of the Page [id], [size] dp, by its [name] ("" when none is known). */
    @JvmStatic
    fun PageLink(container: AppContainer, id: String?, name: String?, size: Int, composer: Composer, changed: Int) =
        composeWith(composer) { JsonKt.PageAvatar(container, id, name ?: "", size) }
}

/** Vectors built once and kept. */
object VectorCache {
    /** The lock screen's lock (Outlined.Lock). */
    @JvmField
    var lock: ImageVector? = null
}
