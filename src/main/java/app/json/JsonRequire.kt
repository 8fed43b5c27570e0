package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The field as a whole number; a missing or non-number field is an error in the reply. */
fun JsonObject.requireLong(key: String): Long =
    longOrNull(key) ?: throw IllegalStateException("The reply has no number \"$key\"")

/** The strings of the array field; other elements are left out, and a missing field gives an empty list. */
fun JsonObject.stringList(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.contentOrNull } ?: emptyList()
