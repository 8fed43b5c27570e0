package app.json

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/* The field readers RuleViews calls on the object, each handing on to this package's readers. */

/** [jsonString] on the object. */
fun JsonObject.jsonString(key: String): String? = jsonString(this, key)

/** [jsonNumber] on the object. */
fun JsonObject.jsonNumber(key: String): Number? = jsonNumber(this, key)

/** [jsonBool] on the object. */
fun JsonObject.jsonBoolean(key: String): Boolean = jsonBool(this, key)

/** The array field's entries as texts (a rule's keywords and replies); missing reads as empty. */
fun JsonObject.jsonList(key: String): List<String> =
    (get(key) as? kotlinx.serialization.json.JsonArray)?.map { (it as? JsonPrimitive)?.content ?: it.toString() } ?: emptyList()
