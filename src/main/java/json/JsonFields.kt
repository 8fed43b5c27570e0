package json

import app.json.getArray
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** The field as a boolean; missing, null or not a boolean reads as false. */
fun getBoolean(obj: JsonObject, key: String): Boolean =
    (obj[key] as? JsonPrimitive)?.booleanOrNull ?: false

/** The field as a whole number; missing, null or not a number reads as 0. */
fun getLong(obj: JsonObject, key: String): Long = getLongOrNull(obj, key) ?: 0L

/** The field as a whole number, or null when it is missing, null or not a whole number. */
fun getLongOrNull(obj: JsonObject, key: String): Long? = (obj[key] as? JsonPrimitive)?.longOrNull

/** The field's text (a number or boolean as written), or null when it is missing or null. */
fun getStringOrNull(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.contentOrNull

/**
 * The array field's elements: primitives as their text, objects and arrays as they are. Nulls are
 * left out, and a missing field or one that is not an array gives an empty list.
 */
fun getList(obj: JsonObject, key: String): ArrayList<Any> {
    val array = obj[key] as? JsonArray ?: return ArrayList()
    return array.mapNotNullTo(ArrayList()) { if (it is JsonPrimitive) it.contentOrNull else it }
}

/** The field as a whole number; missing, null or not a number reads as 0. */
fun JsonObject.long(key: String): Long = getLong(this, key)

/** The field's text (a number or boolean as written), or null when it is missing or null. */
fun JsonObject.stringOrNull(key: String): String? = getStringOrNull(this, key)

/** [getStringOrNull] as callers that pass the object first call it; a null object has no field. */
@JvmName("stringOrNullOf")
fun stringOrNull(obj: JsonObject?, key: String): String? = obj?.let { getStringOrNull(it, key) }

/** The field as a whole number, or null when the object or the field is missing or not a number. */
fun JsonObject?.longOrNull(key: String): Long? = this?.let { getLongOrNull(it, key) }

/** The field as a whole number; a missing object or field reads as 0. */
fun JsonObject?.longOrZero(key: String): Long = longOrNull(key) ?: 0L

/** The field as an object, or null when the object or the field is missing or not an object. */
fun JsonObject?.objectOrNull(key: String): JsonObject? = this?.get(key) as? JsonObject

/** The field as a boolean; missing, null or not a boolean reads as false. */
fun JsonObject.booleanOrFalse(key: String): Boolean = getBoolean(this, key)

/** The field as a number, or null when it is missing or not a number. */
fun JsonObject.doubleOrNull(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull

/** app.json's getArray under the name the niche group card (RankingCardContent.kt) reads. */
fun JsonObject.arrayOrEmpty(key: String): JsonArray = getArray(key)
