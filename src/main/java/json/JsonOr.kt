package json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/* Readers on an object that may itself be missing (a new rule, data not loaded yet): a null object
 * reads like one without the field. */

/** The field's text, or null when the object or the field is missing or null. */
fun JsonObject?.stringOr(key: String): String? = this?.let { getStringOrNull(it, key) }

/** The array field's texts (its primitives); empty when the object or the field is missing. */
fun JsonObject?.list(key: String): List<String> =
    (this?.get(key) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()

/** The field as a boolean, or null when the object or the field is missing or not a boolean. */
fun JsonObject?.boolOrNull(key: String): Boolean? = (this?.get(key) as? JsonPrimitive)?.booleanOrNull

/** The object field, or null when the object or the field is missing or not an object. */
fun JsonObject?.obj(key: String): JsonObject? = this?.get(key) as? JsonObject

/** The array field's objects; empty when the object or the field is missing. */
fun JsonObject?.objectList(key: String): List<JsonObject> =
    (this?.get(key) as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
