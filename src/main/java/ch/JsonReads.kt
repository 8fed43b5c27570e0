package ch

import app.json.string
import kotlinx.serialization.json.JsonObject

/* The ch-named JSON readers; each hands on to app.json. */

/** The field's text, or null when it is missing, null or not a primitive. */
fun JsonObject.jsonString(key: String): String? = string(key)
