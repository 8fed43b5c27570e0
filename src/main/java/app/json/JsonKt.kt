package app.json

import androidx.compose.runtime.Composable
import app.screen.AppContainer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The app's JSON field readers under the name these screens give them; each hands on to JsonFunctions.kt. */
object JsonKt {
    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun getString(obj: JsonObject?, key: String): String? = jsonString(obj, key)

    /** The field as a boolean; missing, null or not a boolean reads as false. */
    @JvmStatic
    fun getBoolean(obj: JsonObject?, key: String): Boolean = jsonBool(obj, key)

    /** The field as a whole number; missing, null or not a number reads as 0. */
    @JvmStatic
    fun getLong(obj: JsonObject?, key: String): Long = jsonLong(obj, key)

    /** The objects of the array field; a missing field gives an empty list. */
    @JvmStatic
    fun getList(obj: JsonObject?, key: String): List<JsonObject> = jsonList(obj, key)

    /** The field's object, or null when it is missing or not an object. */
    @JvmStatic
    fun getObject(obj: JsonObject?, key: String): JsonObject? = obj?.get(key) as? JsonObject

    /** The field as it stands, or null when it is missing. */
    @JvmStatic
    fun getElement(obj: JsonObject?, key: String): JsonElement? = obj?.get(key)

    /** A user's round avatar, [size] dp wide: app.util.JsonKt.UserAvatar. */
    @Composable
    @JvmStatic
    fun AvatarImage(container: AppContainer, url: String?, name: String, size: Int) = app.util.JsonKt.UserAvatar(container, url, name, size)

    /** A Page's round avatar by its id; no file gives a Page's picture by id, so it is the name's letter. */
    @Composable
    @JvmStatic
    fun PageAvatar(container: AppContainer, pageId: String?, name: String, size: Int) = app.util.JsonKt.UserAvatar(container, null, name, size)

    /** An account's round avatar by its id; no file gives an account's picture by id, so it is the name's letter. */
    @Composable
    @JvmStatic
    fun AccountAvatar(container: AppContainer, accountId: String?, name: String, size: Int) = app.util.JsonKt.UserAvatar(container, null, name, size)
}
