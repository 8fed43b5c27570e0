package ch

import app.json.string
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** R8-merged holder of the app's JSON readers; each hands on to app.json. */
object JsonKt {
    /** The field's text, or null when it is missing, null or not a primitive. */
    @JvmStatic
    fun getString(obj: JsonObject, key: String): String? = obj.string(key)

    /** The field as it is, or null when it is missing. */
    @JvmStatic
    fun getElement(obj: JsonObject, key: String): JsonElement? = obj[key]
}
