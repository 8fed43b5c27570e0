package ch

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The app's JSON field readers under the name these screens give them; each hands on to json/JsonFields.kt. */
object JsonKt {
    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun str(obj: JsonObject, key: String): String? = json.getStringOrNull(obj, key)

    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun getString(obj: JsonObject, key: String): String? = json.getStringOrNull(obj, key)

    /** The field as a whole number; missing, null or not a number reads as 0. */
    @JvmStatic
    fun getLong(obj: JsonObject, key: String): Long = json.getLong(obj, key)

    /** The field as a whole number; missing, null or not a number reads as 0. */
    @JvmStatic
    fun longValue(obj: JsonObject, key: String): Long = json.getLong(obj, key)

    /** The field as it is, or null when it is missing. */
    @JvmStatic
    fun getElement(obj: JsonObject, key: String): JsonElement? = obj[key]
}
