package app.json

import kotlinx.serialization.json.JsonObject

/** The field readers under the names app/dashboard/DashboardContent.kt imports; each hands on to JsonReads. */
fun JsonObject.booleanOrFalse(key: String): Boolean = bool(key)

/** The field as an Int; missing or not a number reads as 0. */
fun JsonObject.intOrZero(key: String): Int = longOrNull(key)?.toInt() ?: 0

/** The field as an object, or null. */
fun JsonObject.objectOrNull(key: String): JsonObject? = obj(key)

/** The field's text, or null (also on a null object). */
fun JsonObject?.stringOrNull(key: String): String? = this?.string(key)
