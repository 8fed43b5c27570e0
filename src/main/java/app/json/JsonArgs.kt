package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/* The field readers with the object as first argument, as ConversationSectionContent calls them. */

/** The field's text, or null when it is missing or null. */
fun getString(obj: JsonObject, key: String): String? = json.getStringOrNull(obj, key)

/** The field as a whole number; missing, null or not a number reads as 0. */
fun getLong(obj: JsonObject, key: String): Long = obj.getLong(key)

/** The field as an array; missing or not an array reads as an empty one. */
fun getArray(obj: JsonObject, key: String): JsonArray = obj.getArray(key)
