package app.json

import kotlinx.serialization.json.JsonObject

/* The field readers that screens call with the object as first argument; each hands on to json/JsonFields.kt. */

/** The field's text, or null when it is missing or null. */
fun jsonString(obj: JsonObject?, key: String): String? = obj?.let { json.getStringOrNull(it, key) }

/** The field as a whole number; missing, null or not a number reads as 0. */
fun jsonLong(obj: JsonObject?, key: String): Long = obj?.let { json.getLong(it, key) } ?: 0L

/** The objects of the array field; other elements are left out, and a missing field gives an empty list. */
fun jsonList(obj: JsonObject?, key: String): List<JsonObject> = obj?.objList(key) ?: emptyList()
