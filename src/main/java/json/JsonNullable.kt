package json

import kotlinx.serialization.json.JsonObject

/* Readers as the settings sections call them, on an object that may be missing (not loaded). */

/** True when the object holds [key] (whatever its value). */
fun hasKey(obj: JsonObject?, key: String): Boolean = obj?.containsKey(key) == true

/** The field's text, or null when the object or the field is missing or null. */
fun getString(obj: JsonObject?, key: String): String? = obj?.let { getStringOrNull(it, key) }

/** The object field, or null when the object or the field is missing or not an object. */
fun getObject(obj: JsonObject?, key: String): JsonObject? = obj?.get(key) as? JsonObject

/** The field as a whole number; a missing object or field reads as 0. */
@JvmName("getLongOfNullable")
fun getLong(obj: JsonObject?, key: String): Long = obj?.let { getLong(it, key) } ?: 0L
