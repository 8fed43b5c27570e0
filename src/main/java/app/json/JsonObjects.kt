package app.json

import api.Omitted
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A JSON object of the given pairs; values are turned into JSON by [toJsonElement]. A pair whose
 * value is [Omitted] is left out.
 */
fun toJsonObject(vararg params: Pair<String, Any?>): JsonObject =
    JsonObject(params.filter { it.second !== Omitted }.associate { (key, value) -> key to toJsonElement(value) })

/** Strings, numbers, booleans, JSON, maps, lists and arrays as JSON; anything else as its text. */
fun toJsonElement(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
    is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
    is Array<*> -> JsonArray(value.map { toJsonElement(it) })
    else -> JsonPrimitive(value.toString())
}

/** [toJsonObject] under the name the bulk form calls it. */
fun jsonObjectOf(vararg params: Pair<String, Any?>): JsonObject = toJsonObject(*params)
