package app.json

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/* The JSON reads under the names app/ui7/SharingScreens.kt imports, each handing on to JsonFunctions.kt. */

fun stringAt(obj: JsonObject?, key: String): String? = jsonString(obj, key)

fun booleanAt(obj: JsonObject?, key: String): Boolean = jsonBool(obj, key)

fun longAt(obj: JsonObject?, key: String): Long = jsonLong(obj, key)

fun longOrNullAt(obj: JsonObject?, key: String): Long? = jsonLongOrNull(obj, key)

fun objectAt(obj: JsonObject?, key: String): JsonObject? = jsonObject(obj, key)

/** True when [key] is there and not null. */
fun hasValue(obj: JsonObject?, key: String): Boolean = obj?.get(key).let { it != null && it !is JsonNull }
