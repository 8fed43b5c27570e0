package app.common

import androidx.compose.runtime.Composer
import app.screen.AppContainer
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/**
 * The app.common facade under the name ProfileHeaderContent gives it: the field reader and the
 * profile avatar, which is app.util.JsonKt.UserAvatar (the same container, picture, name and size,
 * with the name falling back as UserAvatarHeader's does).
 */
object JsonKt {
    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun getString(obj: JsonObject?, key: String): String? = app.json.jsonString(obj, key)

    /** UserAvatar as compiled: the size in dp. */
    @JvmStatic
    fun ProfileAvatar(container: AppContainer, url: String?, name: String, size: Float, composer: Composer, changed: Int) =
        composeWith(composer) { app.util.JsonKt.UserAvatar(container, url, name, size.toInt()) }
}
