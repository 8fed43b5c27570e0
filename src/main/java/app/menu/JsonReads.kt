package app.menu

import app.json.longOrNull as readLong
import app.json.string
import kotlinx.serialization.json.JsonObject

/* app.json's readers under the names ScheduledContent calls. */

/** The field as a whole number, or null when it is missing or not one. */
fun JsonObject.longOrNull(key: String): Long? = readLong(key)

/** The field as a whole number; missing reads as 0. */
fun JsonObject.longValue(key: String): Long = longOrNull(key) ?: 0L

/** The field's text, or null when it is missing or null. */
fun JsonObject.stringOrNull(key: String): String? = string(key)
