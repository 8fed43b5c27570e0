package jsonutil

import kotlinx.serialization.json.JsonObject

/** The field's text (a number or boolean as written), or null when it is missing or null. */
fun JsonObject.stringOrNull(key: String): String? = json.getStringOrNull(this, key)

/** The array field's elements (primitives as their text); a missing field gives an empty list. */
fun JsonObject.listValue(key: String): List<Any> = json.getList(this, key)
