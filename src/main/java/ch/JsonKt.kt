package ch

import app.json.stringList
import kotlinx.serialization.json.JsonArray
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

    /** The field as an object, or null when the object or the field is missing or not an object. */
    @JvmStatic
    fun obj(obj: JsonObject?, key: String): JsonObject? = obj?.get(key) as? JsonObject

    /** The field as a whole number, or null when it is missing, null or not a whole number. */
    @JvmStatic
    fun longOrNull(obj: JsonObject, key: String): Long? = json.getLongOrNull(obj, key)

    /** The field as a whole number; missing, null or not a number reads as 0. */
    @JvmStatic
    fun longOrZero(obj: JsonObject, key: String): Long = json.getLong(obj, key)

    /** The field's text, or null when it is missing or null. */
    @JvmStatic
    fun string(obj: JsonObject, key: String): String? = json.getStringOrNull(obj, key)

    /** The strings of the array field; other elements are left out, and a missing field gives an empty list. */
    @JvmStatic
    fun strings(obj: JsonObject, key: String): List<String> = obj.stringList(key)

    /** The array field; missing or not an array reads as an empty array. */
    @JvmStatic
    fun array(obj: JsonObject, key: String): JsonArray = obj[key] as? JsonArray ?: JsonArray(emptyList())

    /** The field as a boolean; missing, null or not a boolean reads as false. */
    @JvmStatic
    fun bool(obj: JsonObject, key: String): Boolean = json.getBoolean(obj, key)
}
