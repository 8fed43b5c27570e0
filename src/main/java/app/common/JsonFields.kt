package app.common

import app.json.getObject
import kotlinx.serialization.json.JsonObject

/** The object at [key] of [obj], or null when either is missing or the value is no object. */
fun jsonObject(obj: JsonObject?, key: String): JsonObject? = obj.getObject(key)
