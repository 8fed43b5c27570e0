package app.jsonutil

import app.json.string
import kotlinx.serialization.json.JsonObject

/** Reads fields of a JSON object. */
object JsonReading {
    /** The string at [key], or null when it is missing or not a primitive. */
    fun stringOrNull(obj: JsonObject, key: String): String? = obj.string(key)
}
