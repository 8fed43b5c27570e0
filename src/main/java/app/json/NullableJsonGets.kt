package app.json

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/* The get-named readers on an object that may itself be missing: a null object reads as null. */

/** The field as an object; null when the object is null or the field is missing or not an object. */
fun JsonObject?.getObject(key: String): JsonObject? = this?.get(key) as? JsonObject

/** The field as a whole number; null when the object is null or the field is missing or not a number. */
fun JsonObject?.getLong(key: String): Long? = (this?.get(key) as? JsonPrimitive)?.longOrNull
