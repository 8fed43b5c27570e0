package app.json

import kotlinx.serialization.json.JsonObject

/* The field readers that screens call with the object as first argument; each hands on to json/JsonFields.kt. */

/** The field's text, or null when it is missing or null. */
fun jsonString(obj: JsonObject?, key: String): String? = obj?.let { json.getStringOrNull(it, key) }

/** The field as a whole number; missing, null or not a number reads as 0. */
fun jsonLong(obj: JsonObject?, key: String): Long = obj?.let { json.getLong(it, key) } ?: 0L

/** The field as a whole number, or null when the object or the field is missing or not a whole number. */
fun jsonLongOrNull(obj: JsonObject?, key: String): Long? = obj?.let { json.getLongOrNull(it, key) }

/** The objects of the array field; other elements are left out, and a missing field gives an empty list. */
fun jsonList(obj: JsonObject?, key: String): List<JsonObject> = obj?.objList(key) ?: emptyList()

/** The field as a boolean; missing, null or not a boolean reads as false. */
fun jsonBool(obj: JsonObject?, key: String): Boolean = obj != null && json.getBoolean(obj, key)

/** The field as a number (whole or not), or null when it is missing, null or not a number. */
fun jsonNumber(obj: JsonObject?, key: String): Number? =
    obj?.let { json.getStringOrNull(it, key) }?.let { it.toLongOrNull() ?: it.toDoubleOrNull() }

/** The field as an Int; missing, null or not a number reads as 0. */
fun jsonInt(obj: JsonObject?, key: String): Int = jsonLong(obj, key).toInt()

/** The object field, or null when the object or the field is missing or not an object. */
fun jsonObject(obj: JsonObject?, key: String): JsonObject? = obj?.obj(key)

/** The strings of the array field; a missing object or field gives an empty list. */
fun jsonStringList(obj: JsonObject?, key: String): List<String> = obj?.stringList(key) ?: emptyList()
