package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/** The field's text (a number or boolean as written), or null when it is missing, null or not a primitive. */
fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

/** The field as a boolean; missing, null or not a boolean reads as false. */
fun JsonObject.bool(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

/** The field as a whole number, or null when it is missing, null or not a whole number. */
fun JsonObject.longOrNull(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull

/** The field as an object, or null when it is missing or not an object. */
fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

/** The objects of the array field; other elements are left out, and a missing field gives an empty list. */
fun JsonObject.objList(key: String): List<JsonObject> =
    (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

/** [string] under the name the bulk form calls it. */
fun JsonObject.str(key: String): String? = string(key)

/** [bool] under the name the bulk form calls it. */
fun JsonObject.flag(key: String): Boolean = bool(key)

/** The field as a number, or null when it is missing or not a number (PromoSection's counts). */
fun JsonObject.number(key: String): Number? = jsonNumber(this, key)
