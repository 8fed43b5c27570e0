package app.json

import kotlinx.serialization.json.JsonObject

/** Field reads of a JSON object as decompiled callers make them; each hands on to JsonReads. */
object JsonFields {
    /** [string]: the field's text, or null when it is missing, null or not a primitive. */
    @JvmStatic
    fun getString(obj: JsonObject, key: String): String? = obj.string(key)

    /** [longOrNull]: the field as a whole number, or null. */
    @JvmStatic
    fun getLong(obj: JsonObject, key: String): Long? = obj.longOrNull(key)

    /** [objList]: the objects of the array field; a missing field gives an empty list. */
    @JvmStatic
    fun getObjects(obj: JsonObject, key: String): List<JsonObject> = obj.objList(key)

    /** [bool]: the field as a boolean; missing reads as false. */
    @JvmStatic
    fun getBoolean(obj: JsonObject, key: String): Boolean = obj.bool(key)

    /** [longOrNull], under the name UiActionLambda calls it. */
    @JvmStatic
    fun longOrNull(obj: JsonObject, key: String): Long? = obj.longOrNull(key)

    /** [string], under the name UiActionLambda calls it. */
    @JvmStatic
    fun stringOrNull(obj: JsonObject, key: String): String? = obj.string(key)
}
