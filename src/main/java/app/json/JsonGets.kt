package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/* The get-named readers some screens call; each hands on to JsonReads. */

/** [string] */
fun JsonObject.getStringOrNull(key: String): String? = string(key)

/** [longOrNull] */
fun JsonObject.getLongOrNull(key: String): Long? = longOrNull(key)

/** The field as a whole number; missing, null or not a whole number reads as 0. */
fun JsonObject.getLong(key: String): Long = longOrNull(key) ?: 0L

/** [bool] */
fun JsonObject.getBoolean(key: String): Boolean = bool(key)

/** The object field; missing or not an object reads as an empty object. */
fun JsonObject.getObject(key: String): JsonObject = obj(key) ?: JsonObject(emptyMap())

/** The array field; missing or not an array reads as an empty array. */
fun JsonObject.getArray(key: String): JsonArray = this[key] as? JsonArray ?: JsonArray(emptyList())

/** The array field's elements, as json.getList reads them. */
fun JsonObject.getList(key: String): ArrayList<Any> = json.getList(this, key)
